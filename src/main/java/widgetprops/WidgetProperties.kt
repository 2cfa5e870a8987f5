package widgetprops

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** Looks up the properties of a workflow widget. */
object WidgetProperties {
    /** The widget's property [key], or null when it has none. */
    @JvmStatic
    fun property(data: WorkflowWidgetData, key: String): PropertyValue? = data.widget.property[key]
}
