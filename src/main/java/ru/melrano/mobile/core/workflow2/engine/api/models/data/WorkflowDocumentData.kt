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
        // Linked documents given by name (a map) go as their values; any other form under its own name.
        when (val linked = linkedDocuments) {
            null -> Unit
            is Map<*, *> -> linked.forEach { (name, value) -> result[name.toString()] = value }
            else -> result["linkedDocuments"] = linked
        }
        documentId?.let { result["documentId"] = it }
        flowName?.let { result["flowName"] = it }
        return result
    }

    override fun equals(other: Any?) = other is WorkflowDocumentData && other.documentId == documentId && other.values() == values()

    override fun hashCode() = values().hashCode()

    override fun toString() = "WorkflowDocumentData(${values()})"

    /**
     * Builds a document step by step: its id, the id of the document it comes from (sent among the
     * attributes as `srcDocumentId`) and its attributes.
     */
    class Builder {
        private var documentId: String? = null
        private val attributes = LinkedHashMap<String, Any?>()

        fun documentId(id: String?) = apply { documentId = id }

        fun srcDocumentId(id: String?) = apply { attributes["srcDocumentId"] = id }

        fun addAdditionalAttr(name: String, value: Any?) = apply { attributes[name] = value }

        fun additionalAttrs(values: Map<String, Any?>?) = apply { values?.let(attributes::putAll) }

        fun build(): WorkflowDocumentData =
            WorkflowDocumentData(documentId = documentId, additionalAttrs = LinkedHashMap(attributes).takeIf { it.isNotEmpty() })
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
