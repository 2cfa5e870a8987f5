package ru.melrano.mobile.core.workflow2.engine.api.models.data

import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowScreen
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidget

/** The back end's answer to a workflow request; [isSuccess] is false when the request itself failed. */
data class StartResponse @JvmOverloads constructor(
    val body: WorkflowResponseBody? = null,
    val isSuccess: Boolean = body != null,
    val errorMessage: String? = null,
)

/**
 * The body of a workflow answer: the [flow] name, its [state], the [result] (END once the workflow
 * finished, null while it runs), and the [output] of the current step.
 */
data class WorkflowResponseBody @JvmOverloads constructor(
    val flow: String? = null,
    val state: WorkflowState? = null,
    val result: String? = null,
    val output: WorkflowOutput? = null,
)

/**
 * What a step shows: its [screens] with their widgets, the [actions] it offers, the document's
 * properties ([docflowProperties]) and the errors of the fields that the last submit refused.
 */
data class WorkflowOutput @JvmOverloads constructor(
    val screens: List<WorkflowScreen> = emptyList(),
    val actions: List<ResourceEvent> = emptyList(),
    val docflowProperties: DocflowProperties = DocflowProperties(),
    val errors: Map<String, String> = emptyMap(),
) {
    val widgets: List<WorkflowWidget> get() = screens.flatMap { it.widgets }

    fun getFields(): WorkflowFields = WorkflowFields(widgets.flatMap { it.fields }, docflowProperties.additionalAttrs)
}

/**
 * The fields of a step; [get] by name gives a field's value, or, once the workflow ended (no fields
 * left), the value the workflow handed back under that name.
 */
class WorkflowFields(fields: List<WorkflowField>, private val values: Map<String, String?>) : List<WorkflowField> by fields {
    operator fun get(name: String): Any? = firstOrNull { it.id == name }?.value ?: values[name]
}

/**
 * The properties of the document a workflow works on: its id and the attributes the workflow set
 * ([additionalAttrs], the values entered so far and what the back end added, as the strings it sends).
 */
data class DocflowProperties @JvmOverloads constructor(
    val documentId: String? = null,
    val additionalAttrs: Map<String, String?> = emptyMap(),
)

/** The result value of a finished workflow. */
const val RESULT_END = "END"
