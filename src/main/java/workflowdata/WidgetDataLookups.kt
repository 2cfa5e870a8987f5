package workflowdata

import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** The widget's field [key], or else its property [key]; null when it has neither. */
fun WorkflowWidgetData.findValue(key: String): Any? = widget.findField(key) ?: widget.property[key]
