package workflowparsing

import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** Reads the content a workflow widget shows from its data. */
object BundleFactory {

    /** The widget's content field: its first field, or null when it has none. */
    @JvmStatic
    fun parseContent(data: WorkflowWidgetData): WorkflowField? = data.fields.firstOrNull()

    @JvmStatic
    fun findField(data: WorkflowWidgetData): WorkflowField? = parseContent(data)

    @JvmStatic
    fun extractField(data: WorkflowWidgetData): WorkflowField? = parseContent(data)

    @JvmStatic
    fun getValueData(data: WorkflowWidgetData): WorkflowField? = parseContent(data)

    /** The content field as the type the caller reads it as (a field type of the widget's data). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> fieldOf(data: WorkflowWidgetData): T? = parseContent(data) as T?
}
