package mainphoneanalytics

import alertsource.AlertSource
import analytics.AnalyticsEvent

/** The parameters every main-phone alert event carries. */
object MainPhoneAnalyticsParams {

    /** Adds where the alert was raised from. */
    @JvmStatic
    fun addSource(event: AnalyticsEvent, source: AlertSource.MainPhone) {
        event.addParam("Source", source.name, false)
    }

    /** Adds whether the client has more than one phone. */
    @JvmStatic
    fun addManyPhones(event: AnalyticsEvent, isThereManyPhones: Boolean) {
        event.addParam("ManyPhones", isThereManyPhones.toString(), false)
    }
}
