/*
 * Binds a widget to a look-up widget for the banner analytics strategy. It reads paramName and
 * eventName from params and, when both exist, subscribes a LookUpSubscriber on the look-up widget.
 * It keeps the subscription in one bag until dispose closes the plugin and clears the bag.
 */
package analytics.widget

import analytics.AnalyticsPlugin
import binder.WidgetBinder
import observable.DisposableBag
import lookup.LookUpSubscriber
import widget.WidgetBase
import lookingwidget.LookingWidgetBase
import mapparams.MapParams

/**
 * Обработчик стратегии "additionalAnalyticParamBanner"
 */
class AnalyticParamBannerHandler(val analyticsPlugin: AnalyticsPlugin) :
    WidgetBinder<WidgetBase, LookingWidgetBase>(
    WidgetBase::class.java,
    LookingWidgetBase::class.java) {

    val subscriptions: DisposableBag = DisposableBag()

    override fun subscribeToLookUp(
        lookingWidget: WidgetBase,
        lookUpWidget: LookingWidgetBase
    ) {
        val paramName = MapParams.getString("paramName", params)
        val eventName = MapParams.getString("eventName", params)
        // If either key is missing, nothing is subscribed and the call returns silently.
        if (paramName != null && eventName != null) {
            val s = lookUpWidget.subscribe(
                LookUpSubscriber(
                    this,
                    paramName,
                    eventName,
                    1
                ))
            subscriptions.add(s) // to dispose
        }
    }

    override fun dispose() {
        // The factory hands one plugin to every handler it creates, so this onClose reaches that
        // shared instance.
        analyticsPlugin.onClose()
        subscriptions.clear()
    }
}
