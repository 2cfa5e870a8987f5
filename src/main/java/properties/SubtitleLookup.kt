package properties

import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import workflowdata.DataUtils

/** Reads a string property of a workflow widget's data. */
object SubtitleLookup {
    /** The string value of the widget's property [name], or null when the widget has none. */
    @JvmStatic
    fun lookup(data: WorkflowWidgetData, name: String): String? = DataUtils.getProperty(data, name)?.strValue
}
