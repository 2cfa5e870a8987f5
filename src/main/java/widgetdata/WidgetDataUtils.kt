package widgetdata

import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** Reads a workflow widget's data. */
object WidgetDataUtils {
    /** The text of the widget's property [key]; null when there is none. */
    @JvmStatic
    fun getString(data: WorkflowWidgetData, key: String): String? = data.widget.property[key]?.strValue
}
