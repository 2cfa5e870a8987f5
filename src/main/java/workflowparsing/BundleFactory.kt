package workflowparsing

import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** Reads the content a workflow widget shows from its data. */
object BundleFactory {

    /** The widget's content field: its first field, or null when it has none. */
    @JvmStatic
    fun parseContent(data: WorkflowWidgetData): WorkflowField? = data.fields.firstOrNull()
}
