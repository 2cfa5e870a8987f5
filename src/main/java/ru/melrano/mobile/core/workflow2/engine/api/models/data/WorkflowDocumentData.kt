package ru.melrano.mobile.core.workflow2.engine.api.models.data

/**
 * The document a workflow starts on: the flow's name, the id of an existing document (a receipt, a
 * contract; callers pass it as documentId, docId or id) and values for the workflow: its scope
 * ([wfScope]), the document's header fields and attributes, linked documents and parameters.
 */
class WorkflowDocumentData @JvmOverloads constructor(
    val flowName: String? = null,
    documentId: String? = null,
    docId: String? = null,
    id: String? = null,
    val wfScope: Map<String, Any?>? = null,
    val headerFields: Map<String, Any?>? = null,
    val additionalAttrs: Map<String, Any?>? = null,
    val params: Map<String, Any?>? = null,
    val parameters: Map<String, Any?>? = null,
    val data: Map<String, Any?>? = null,
    val projectData: Any? = null,
    val linkedDocuments: Any? = null,
) {
    /** The document's id, whichever name it came under. */
    val documentId: String? = documentId ?: docId ?: id

    val docId: String? get() = documentId

    val id: String? get() = documentId

    /** Every value the document carries for the workflow, by name. */
    fun values(): Map<String, Any?> {
        val result = LinkedHashMap<String, Any?>()
        listOf(wfScope, headerFields, additionalAttrs, params, parameters, data).forEach { it?.let(result::putAll) }
        projectData?.let { result["projectData"] = it }
        linkedDocuments?.let { result["linkedDocuments"] = it }
        documentId?.let { result["documentId"] = it }
        flowName?.let { result["flowName"] = it }
        return result
    }

    override fun equals(other: Any?) = other is WorkflowDocumentData && other.documentId == documentId && other.values() == values()

    override fun hashCode() = values().hashCode()

    override fun toString() = "WorkflowDocumentData(${values()})"

    /** Builds a document step by step, for the callers that name its values one at a time. */
    class Builder {
        private var documentId: String? = null

        fun documentId(documentId: String?) = apply { this.documentId = documentId }

        fun build() = WorkflowDocumentData(documentId = documentId)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
