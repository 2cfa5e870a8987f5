package fields

import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** The widget's input field: its first field, or null when the widget has none. */
fun WorkflowWidgetData.findField(): WorkflowField? = fields.firstOrNull()
