package ru.melrano.mobile.core.workflow2.engine.api.models.data

/**
 * The parameters of a workflow request: the additional attributes (autopay id and the like) that
 * go with the start; made with [Builder].
 */
class WorkflowRequestParams private constructor(val additionalAttrs: Map<String, Any?>) {

    class Builder {
        private val attrs = LinkedHashMap<String, Any?>()

        fun addAdditionalAttr(key: String, value: Any?): Builder = apply { attrs[key] = value }

        fun build(): WorkflowRequestParams = WorkflowRequestParams(LinkedHashMap(attrs))
    }
}
