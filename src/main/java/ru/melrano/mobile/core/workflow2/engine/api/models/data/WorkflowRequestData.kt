package ru.melrano.mobile.core.workflow2.engine.api.models.data

/**
 * What a workflow request carries: the document it starts on and the field values (field id to value;
 * a value is sent as its string form).
 */
data class WorkflowRequestData @JvmOverloads constructor(
    val documentData: WorkflowDocumentData? = null,
    val fields: Map<String, Any?>? = null,
) {
    /** A request carrying only field values; [extra] values, when given, are added to them. */
    constructor(fields: Map<String, Any?>, extra: Map<String, Any?>? = null) :
        this(null, if (extra.isNullOrEmpty()) fields else fields + extra)

    /** The field values as strings, as they go to the back end. */
    fun values(): Map<String, String?> {
        val result = LinkedHashMap<String, String?>()
        documentData?.wfScope?.forEach { (k, v) -> result[k] = v?.toString() }
        documentData?.id?.let { result["documentId"] = it }
        fields?.forEach { (k, v) -> result[k] = v?.toString() }
        return result
    }
}
