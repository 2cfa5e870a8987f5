package workflowutils

import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** Reads a workflow widget's fields by position. */
object WidgetFields {
    /** The widget's field at [index], or null when it has no field there. */
    @JvmStatic
    fun fieldAt(data: WorkflowWidgetData, index: Int): WorkflowField? = data.fields.getOrNull(index)
}
