package analyticsbuilder

import analyticsmodel.AnalyticsData

/** Fills the fields of an analytics event. */
class AnalyticsEventBuilder {
    var name: String = ""

    fun build(): AnalyticsData.Event = AnalyticsData.Event(name)
}

/** An analytics event made by [block]. */
fun createAnalyticsEvent(block: AnalyticsEventBuilder.() -> Unit): AnalyticsData.Event =
    AnalyticsEventBuilder().apply(block).build()
