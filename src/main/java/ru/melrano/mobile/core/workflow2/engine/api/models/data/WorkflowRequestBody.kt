package ru.melrano.mobile.core.workflow2.engine.api.models.data

/**
 * The body of a workflow start: the document's additional attributes (the autopayment's info and
 * the like); made with [Builder].
 */
class WorkflowRequestBody private constructor(val additionalAttrs: Map<String, Any?>) {

    /** The document the start carries these attributes on. */
    fun toDocument(): WorkflowDocumentData = WorkflowDocumentData(additionalAttrs = additionalAttrs)

    class Builder {
        private val attrs = LinkedHashMap<String, Any?>()

        /** Adds every attribute of [values], keyed by its string form. */
        fun additionalAttrs(values: Map<*, *>): Builder = apply { values.forEach { (k, v) -> attrs[k.toString()] = v } }

        fun build(): WorkflowRequestBody = WorkflowRequestBody(LinkedHashMap(attrs))
    }
}
