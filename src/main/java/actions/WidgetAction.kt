package actions

import analytics.AnalyticsData

/**
 * A server-described widget's click action as the loan screens build it: what it leads to
 * ([type]), its [title], the [action] it names, its parameters and link when it has them, and the
 * analytics event its click sends.
 */
data class WidgetAction(
    val type: WidgetActionType,
    val title: String,
    val action: String,
    val params: Map<String, String>?,
    val url: String?,
    val analytics: AnalyticsData?,
) : app.widget.action.WidgetAction {
    /** The workflow request code the widget presenters dispatch on (5: hand over the value); a server-described button is none (0). */
    fun type(): Int = 0
}
