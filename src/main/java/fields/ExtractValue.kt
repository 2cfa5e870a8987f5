package fields

import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** The field a one-field workflow widget shows (its first), or null when it has none. */
fun extractValue(data: WorkflowWidgetData): Any? = data.widget.fields.firstOrNull()
