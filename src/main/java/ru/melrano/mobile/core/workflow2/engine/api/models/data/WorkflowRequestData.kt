package ru.melrano.mobile.core.workflow2.engine.api.models.data

/**
 * What a workflow request carries: the document it starts on ([documentData]; callers also name it
 * document) and the field values ([fields]; callers also pass them as arguments, additionalData or
 * params). A value is sent as its string form.
 */
class WorkflowRequestData @JvmOverloads constructor(
    documentData: WorkflowDocumentData? = null,
    fields: Map<String, Any?>? = null,
    document: WorkflowDocumentData? = null,
    arguments: Map<String, Any?>? = null,
    additionalData: Map<String, Any?>? = null,
    params: Map<String, Any?>? = null,
) {
    val documentData: WorkflowDocumentData? = documentData ?: document

    val fields: Map<String, Any?>? =
        listOfNotNull(fields, arguments, additionalData, params).takeIf { it.isNotEmpty() }
            ?.fold(LinkedHashMap<String, Any?>()) { acc, map -> acc.apply { putAll(map) } }

    /** A request carrying only field values; [extra] values, when given, are added to them. */
    @JvmOverloads constructor(fields: Map<String, Any?>, extra: Map<String, Any?>? = null) :
        this(null, if (extra.isNullOrEmpty()) fields else fields + extra)

    /** A start carrying [body]'s document and, where given, the values of the [fieldsInfo]. */
    @JvmOverloads constructor(body: WorkflowRequestBody, fieldsInfo: Map<*, *>? = null) :
        this(body.toDocument(), fieldsInfo?.entries?.associate { (k, v) -> k.toString() to v })

    /** A request carrying the additional attributes that [params] holds. */
    constructor(params: WorkflowRequestParams) : this(null, params.additionalAttrs)

    val document: WorkflowDocumentData? get() = documentData

    /** The document's and the fields' values as strings, as they go to the back end. */
    fun values(): Map<String, String?> {
        val result = LinkedHashMap<String, String?>()
        documentData?.values()?.forEach { (k, v) -> result[k] = v?.toString() }
        fields?.forEach { (k, v) -> result[k] = v?.toString() }
        return result
    }

    override fun equals(other: Any?) = other is WorkflowRequestData && other.documentData == documentData && other.fields == fields

    override fun hashCode() = 31 * (documentData?.hashCode() ?: 0) + (fields?.hashCode() ?: 0)

    override fun toString() = "WorkflowRequestData(documentData=$documentData, fields=$fields)"
}
