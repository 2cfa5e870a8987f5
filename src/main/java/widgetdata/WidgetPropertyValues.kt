package widgetdata

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** The widget's display property named [name], or null when it has none. */
fun WorkflowWidgetData.propertyValueFromName(name: String): PropertyValue? = widget.property[name]
