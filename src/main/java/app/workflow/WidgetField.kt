package app.workflow

import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** The widget's own field: the first one it carries, or null when it has none. */
fun widgetField(data: WorkflowWidgetData): WorkflowField? = data.widget.fields.firstOrNull()
