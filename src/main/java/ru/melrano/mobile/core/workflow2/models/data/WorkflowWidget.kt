package ru.melrano.mobile.core.workflow2.models.data

/**
 * One widget of a workflow screen: its [type] names the view that shows it, [fields] its inputs and
 * values, [events] what it can send back, [property] its display settings.
 */
data class WorkflowWidget @JvmOverloads constructor(
    val id: String? = null,
    val type: String = "",
    val title: String? = null,
    val description: String? = null,
    val fields: List<WorkflowField> = emptyList(),
    val events: List<ResourceEvent> = emptyList(),
    val property: Map<String, PropertyValue> = emptyMap(),
) : java.io.Serializable {
    fun findField(id: String): WorkflowField? = fields.firstOrNull { it.id == id }
}
