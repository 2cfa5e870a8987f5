package ru.melrano.mobile.core.workflow2.models.data

/** One screen of a workflow step: its [name], its [title] and its widgets in display order. */
data class WorkflowScreen @JvmOverloads constructor(
    val name: String? = null,
    val title: String? = null,
    val widgets: List<WorkflowWidget> = emptyList(),
) : java.io.Serializable
