/*
 * Gives every feature one path for analytics: each overload either passes an existing
 * AnalyticsEvent on or builds one from a name, an optional category and optional parameters, then
 * calls send. An implementation that overrides only send, as AnalyticsManager does to add its
 * global parameter, section and screen, changes what every other overload does too.
 */
package analytics

/**
 * Sends analytics events. The features call it under several names; all of them end in
 * [send], which by default puts the event in the [AnalyticsLog].
 */
interface AnalyticsGateway {

    fun send(event: AnalyticsEvent) = AnalyticsLog.add(event)

    /**
     * An event built from a name alone is filed under AnalyticsCategory.DEFAULT and has no
     * parameters.
     */
    fun logEvent(eventName: String) = send(AnalyticsEvent(eventName))

    fun logEvent(event: AnalyticsEvent) = send(event)

    fun logEvent(eventName: String, category: AnalyticsCategory) = send(AnalyticsEvent(eventName, category))

    fun logEvent(action: String, category: AnalyticsCategory, payload: Map<String, String>) =
        send(AnalyticsEvent(action, category, payload))

    /**
     * A null map becomes an empty one through orEmpty, so the event simply has no parameters;
     * logEventWithParams, track and sendEvent do the same.
     */
    fun logEvent(eventName: String, eventParams: Map<String, String>?, category: AnalyticsCategory) =
        send(AnalyticsEvent(eventName, category, eventParams.orEmpty()))

    fun logEventWithParams(eventName: String, category: AnalyticsCategory, params: Map<String, String>?) =
        send(AnalyticsEvent(eventName, category, params.orEmpty()))

    fun logSimpleEvent(action: String, category: AnalyticsCategory = AnalyticsCategory.DEFAULT) =
        send(AnalyticsEvent(action, category))

    fun trackEvent(event: String) = send(AnalyticsEvent(event))

    fun trackEvent(event: AnalyticsEvent) = send(event)

    fun trackEvent(event: String, category: AnalyticsCategory) = send(AnalyticsEvent(event, category))

    /**
     * The event copies the entries of params into its own LinkedHashMap, so later changes to the
     * caller's map do not reach the event.
     */
    fun trackEvent(event: String, category: AnalyticsCategory, params: Map<String, String>) =
        send(AnalyticsEvent(event, category, params))

    fun trackEventWithProperties(event: String, category: AnalyticsCategory, properties: Map<String, String>) =
        send(AnalyticsEvent(event, category, properties))

    fun reportEvent(event: String) = send(AnalyticsEvent(event))

    fun reportEvent(event: String, category: AnalyticsCategory, params: Map<String, String>) =
        send(AnalyticsEvent(event, category, params))

    fun track(event: AnalyticsEvent) = send(event)

    /**
     * The default here is an empty map, while sendEvent's default is null; both end as an event
     * with no parameters.
     */
    fun track(
        event: String,
        category: AnalyticsCategory = AnalyticsCategory.DEFAULT,
        params: Map<String, String>? = emptyMap(),
    ) = send(AnalyticsEvent(event, category, params.orEmpty()))

    fun sendEvent(event: AnalyticsEvent) = send(event)

    fun sendEvent(
        event: String,
        category: AnalyticsCategory = AnalyticsCategory.DEFAULT,
        analyticsParams: Map<String, String>? = null,
    ) = send(AnalyticsEvent(event, category, analyticsParams.orEmpty()))

    fun sendEventWithParams(event: String, category: AnalyticsCategory, params: Map<String, String>) =
        send(AnalyticsEvent(event, category, params))

    /**
     * AnalyticsManager uses LOG when it is given no gateway, so such a manager records into the
     * log after adding its own parameters.
     */
    companion object {
        /** The gateway that only records into the [AnalyticsLog]. */
        @JvmField
        val LOG: AnalyticsGateway = object : AnalyticsGateway {}
    }

    /** Parameters sent without an event name of their own (the upload-files widget's document sources). */
    fun sendParams(params: Map<String, String>) = send(AnalyticsEvent("", AnalyticsCategory.DEFAULT, params))
}
