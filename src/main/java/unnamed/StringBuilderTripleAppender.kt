package unnamed

import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** Reads a workflow widget's fields by position (a minified helper of the widgets). */
object StringBuilderTripleAppender {
    /** The field at [index] of the widget, or null when it has fewer fields. */
    @JvmStatic
    fun fieldAt(widgetData: WorkflowWidgetData, index: Int): WorkflowField? = widgetData.widget.fields.getOrNull(index)

    @JvmStatic
    fun getItem(widgetData: WorkflowWidgetData, index: Int): WorkflowField? = fieldAt(widgetData, index)

    @JvmStatic
    fun getField(widgetData: WorkflowWidgetData, index: Int): WorkflowField? = fieldAt(widgetData, index)
}
