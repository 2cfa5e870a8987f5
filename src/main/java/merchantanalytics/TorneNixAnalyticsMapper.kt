package merchantanalytics

import analytics.AnalyticsEvent
import analytics.AnalyticsGateway

/**
 * The merchant review feature's analytics, as its component hands it out: the gateway its events go
 * to, and where the review was opened from ([source]), which [addSourceParam] adds to an event.
 */
interface TorneNixAnalyticsMapper {
    val analytics: AnalyticsGateway

    var source: String?

    fun addSourceParam(event: AnalyticsEvent)
}
