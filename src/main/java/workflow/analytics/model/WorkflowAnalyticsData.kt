package workflow.analytics.model

import analytics.AnalyticsCategory

/** One workflow analytics event: its name, the categories it is filed under and its properties. */
data class WorkflowAnalyticsData(
    val name: String,
    val categories: List<AnalyticsCategory> = emptyList(),
    val properties: Map<String, String> = emptyMap(),
    val sensitiveKeys: Set<String> = emptySet(),
)

/** Builds a changed copy of a [WorkflowAnalyticsData]: categories and properties are added to it. */
class WorkflowAnalyticsEventBuilder private constructor(data: WorkflowAnalyticsData) {
    private val name = data.name
    private val categories = data.categories.toMutableList()
    private val properties = LinkedHashMap(data.properties)
    private val sensitiveKeys = data.sensitiveKeys.toMutableSet()

    fun addCategories(categories: List<AnalyticsCategory>) {
        categories.filterNotTo(this.categories) { it in this.categories }
    }

    fun addProperty(key: String, value: String, sensitive: Boolean) {
        properties[key] = value
        if (sensitive) sensitiveKeys += key else sensitiveKeys -= key
    }

    fun build() = WorkflowAnalyticsData(name, categories.toList(), properties.toMap(), sensitiveKeys.toSet())

    companion object {
        fun from(data: WorkflowAnalyticsData) = WorkflowAnalyticsEventBuilder(data)
    }
}
