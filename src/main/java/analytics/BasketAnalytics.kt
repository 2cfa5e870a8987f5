package analytics

/** The basket's analytics events: a named event with its action and parameters. */
object BasketAnalytics {

    /**
     * Sends "[event] [action]" with [params] through [analytics]; [flags] has bit i set for the
     * i-th [AnalyticsParamFlag] the parameters are sent with.
     */
    fun trackEvent(analytics: AnalyticsPlugin, event: String, action: String, params: Map<String, String>, flags: Int) {
        val analyticsEvent = AnalyticsEvent("$event $action")
        val paramFlags = AnalyticsParamFlag.entries.filter { flags and (1 shl it.ordinal) != 0 }.toTypedArray()
        params.forEach { (key, value) -> analyticsEvent.addParam(key, value, *paramFlags) }
        analytics.sendEvent(analyticsEvent)
    }
}
