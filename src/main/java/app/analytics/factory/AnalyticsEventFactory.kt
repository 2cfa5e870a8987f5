package app.analytics.factory

/**
 * Names a workflow analytics event: the feature and flow ([scope]), then the event, its name, the
 * step and the action type, each left out when missing. For example ("SafeBox" to "rent", "InitScreen",
 * null, null, "Show") gives "SafeBox rent InitScreen Show".
 */
object AnalyticsEventFactory {
    @JvmStatic
    fun create(event: String?, name: String?, step: String?, type: String, scope: Pair<String, String>): String =
        listOf(scope.first, scope.second, event, name, step, type)
            .filterNot { it.isNullOrBlank() }
            .joinToString(" ")
}
