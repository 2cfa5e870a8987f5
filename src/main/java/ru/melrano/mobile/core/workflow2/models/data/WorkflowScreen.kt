package ru.melrano.mobile.core.workflow2.models.data

/**
 * One screen of a workflow step: its [name], its [title], its widgets in display order and its
 * [properties] (display settings, the event to send on a refresh).
 */
data class WorkflowScreen @JvmOverloads constructor(
    val name: String? = null,
    val title: String? = null,
    val widgets: List<WorkflowWidget> = emptyList(),
    val properties: Map<String, PropertyValue> = emptyMap(),
) : java.io.Serializable
