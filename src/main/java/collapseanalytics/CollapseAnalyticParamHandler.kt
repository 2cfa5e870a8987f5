package collapseanalytics

import analytics.AnalyticsEvent
import analytics.AnalyticsPlugin
import binder.WidgetBinder
import lookingwidget.LookingWidgetBase
import mapparams.MapParams
import observable.DisposableBag
import observable.ValueChangeListener
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import widget.WidgetBase

/**
 * Handles the strategy "additionalAnalyticParamCollapse": each time the collapsible widget it looks
 * at sends an event (it collapses or expands), sends the event "eventName" of its params with the
 * widget event's name as the parameter "paramName". Without both params nothing is subscribed.
 */
class CollapseAnalyticParamHandler(private val analyticsPlugin: AnalyticsPlugin) :
    WidgetBinder<WidgetBase, LookingWidgetBase>(WidgetBase::class.java, LookingWidgetBase::class.java) {

    private val subscriptions = DisposableBag()

    override fun subscribeToLookUp(lookingWidget: WidgetBase, lookUpWidget: LookingWidgetBase) {
        val paramName = MapParams.getString("paramName", params)
        val eventName = MapParams.getString("eventName", params)
        if (paramName != null && eventName != null) {
            subscriptions.add(
                lookUpWidget.eventSent(ValueChangeListener<ResourceEvent> { _, event ->
                    analyticsPlugin.sendEvent(AnalyticsEvent(eventName).addParameter(paramName, event?.name))
                })
            )
        }
    }

    override fun dispose() {
        subscriptions.clear()
    }
}
