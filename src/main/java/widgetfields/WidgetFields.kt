package widgetfields

import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** The widget's field: the first of its fields, or null when it has none. */
val WorkflowWidgetData.field: WorkflowField?
    get() = fields.firstOrNull()
