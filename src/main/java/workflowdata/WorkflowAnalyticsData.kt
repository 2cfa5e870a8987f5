package workflowdata

/** One analytics record of a workflow: the screen ([event]), the element ([name]), its widget and the attributes sent. */
data class WorkflowAnalyticsData(
    val event: String? = null,
    val name: String? = null,
    val widget: Any? = null,
    val attributes: Map<String, String> = emptyMap(),
) {
    /** The text of the element the record is about (its "elementText" attribute), or null. */
    fun elementText(): String? = attributes["elementText"]
}
