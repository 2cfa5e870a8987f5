package ru.melrano.mobile.core.workflow2.engine.api.models.data

/**
 * An event request of a running workflow: the event's [name], the command ([cmd], EVENT for a
 * widget's event), whether it goes even while a request runs ([force]), and the widget values sent
 * with it.
 */
class WorkflowRequest private constructor(
    val name: String?,
    val cmd: String?,
    val force: Boolean,
    val values: Map<String, Any?>,
) {

    class Builder {
        private var name: String? = null
        private var cmd: String? = null
        private var force = false
        private val values = LinkedHashMap<String, Any?>()

        fun setName(name: String?) = apply { this.name = name }

        fun setCmd(cmd: String?) = apply { this.cmd = cmd }

        fun isForce(force: Boolean) = apply { this.force = force }

        /** Adds values of the widgets (field id to value) to send with the event. */
        fun addAdditionalWidgetData(data: Map<String, Any?>?) = apply { data?.let(values::putAll) }

        fun addAdditionalWidgetData(key: String, value: Any?) = apply { values[key] = value }

        fun build() = WorkflowRequest(name, cmd, force, LinkedHashMap(values))
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
