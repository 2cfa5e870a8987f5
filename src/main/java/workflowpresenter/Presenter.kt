package workflowpresenter

import widgets.ValueHandler

/**
 * The presenter of a workflow widget under the name the loan widgets extend: [widget.Presenter], with
 * the handlers of the workflow values it follows (by their key) and the value it tells.
 */
open class Presenter : widget.Presenter() {
    val handlers: MutableMap<String, ValueHandler> = LinkedHashMap()

    /** Follows the workflow value [key] with [handler]. */
    fun registerHandler(key: String, handler: ValueHandler) {
        handlers[key] = handler
    }

    /** The widget's value; none unless the presenter keeps one. */
    open fun getValue(): String? = null
}
