package fieldlookup

import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** Looks up the fields of a workflow widget. */
object WidgetFields {
    /** The widget's first field, or null when it has none. */
    @JvmStatic
    fun firstField(data: WorkflowWidgetData): WorkflowField? = data.widget.fields.firstOrNull()
}
