package workflowdata

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** Reads a workflow widget's properties. */
object DataUtils {

    /** The widget's property [name], or null. */
    @JvmStatic
    fun getProperty(data: WorkflowWidgetData, name: String): PropertyValue? = data.widget.property[name]

    /** The widget's property [name], as callers that cast it read it. */
    @JvmStatic
    fun findProperty(data: WorkflowWidgetData, name: String): Any? = getProperty(data, name)

    @JvmStatic
    fun findValue(data: WorkflowWidgetData, name: String): Any? = getProperty(data, name)

    /** The string value of the widget's property [name], or null. */
    @JvmStatic
    fun getString(data: WorkflowWidgetData, name: String): String? = getProperty(data, name)?.value
}
