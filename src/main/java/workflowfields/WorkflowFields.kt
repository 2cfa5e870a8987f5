package workflowfields

import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** The widget's first field of type [T], or null when it has none. */
inline fun <reified T> WorkflowWidgetData.findField(): T? = widget.fields.firstOrNull { it is T } as T?
