package fielddata

import ru.melrano.mobile.core.workflow2.models.data.WorkflowFields
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** The field of a one-field widget (its first field), or null when it has none. */
fun getFieldData(data: WorkflowWidgetData): Any? = WorkflowFields.find(data, 0)
