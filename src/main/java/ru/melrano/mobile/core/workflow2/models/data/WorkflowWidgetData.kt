package ru.melrano.mobile.core.workflow2.models.data

/**
 * What a widget presenter binds: the [widget] of the current step, and the [screen] that holds it.
 */
data class WorkflowWidgetData @JvmOverloads constructor(
    val widget: WorkflowWidget,
    val screen: WorkflowScreen? = null,
) : java.io.Serializable {
    /** The id of the widget. */
    val id: String? get() = widget.id
    val fields: List<WorkflowField> get() = widget.fields
    val events: List<ResourceEvent> get() = widget.events
    val firstEvent: ResourceEvent? get() = widget.events.firstOrNull()

    fun findField(id: String): WorkflowField? = widget.findField(id)
}
