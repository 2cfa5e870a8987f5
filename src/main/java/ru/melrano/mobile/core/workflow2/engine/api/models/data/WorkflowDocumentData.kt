package ru.melrano.mobile.core.workflow2.engine.api.models.data

/**
 * The document a workflow starts on: the flow's name, the id of an existing document (a receipt, a
 * contract; [docId] is the older name callers still pass) and extra values for the workflow's scope.
 */
data class WorkflowDocumentData @JvmOverloads constructor(
    val flowName: String? = null,
    val documentId: String? = null,
    val docId: String? = null,
    val wfScope: Map<String, Any?>? = null,
) {
    /** The document's id, whichever name it came under. */
    val id: String? get() = documentId ?: docId
}
