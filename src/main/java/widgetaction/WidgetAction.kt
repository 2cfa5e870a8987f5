package widgetaction

/** A widget's click: what it leads to ([type], [url]) and the analytics event it sends. */
data class WidgetAction(
    val type: WidgetActionType,
    val url: String,
    val analytics: Analytics = Analytics(),
) {
    /** The click's analytics event (none without a name) and its parameters. */
    data class Analytics(val eventName: String? = null, val params: Map<String, String>? = null)
}
