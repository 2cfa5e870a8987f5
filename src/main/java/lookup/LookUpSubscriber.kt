package lookup

import analytics.AnalyticsEvent
import analytics.widget.AnalyticParamBannerHandler
import observable.ValueChangeListener

/**
 * Hears the value of the widget an analytics strategy looks at, and on each change sends the
 * event [eventName] with the new value as its parameter [paramName] through the strategy's plugin.
 * [kind] is the subscriber's kind as the strategy gives it (the banner strategy's is 1).
 */
class LookUpSubscriber(
    private val handler: AnalyticParamBannerHandler,
    private val paramName: String,
    private val eventName: String,
    private val kind: Int,
) : ValueChangeListener<String> {
    override fun onChanged(oldValue: String?, newValue: String?) {
        handler.analyticsPlugin.sendEvent(AnalyticsEvent(eventName).addParameter(paramName, newValue))
    }
}
