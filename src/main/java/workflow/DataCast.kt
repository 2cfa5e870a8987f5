package workflow

import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** Reads a widget's main value untyped: its first event, or else its first field; null when it has neither. */
object DataCast {

    @JvmStatic
    fun extract(data: WorkflowWidgetData): Any? = data.firstEvent ?: data.fields.firstOrNull()
}
