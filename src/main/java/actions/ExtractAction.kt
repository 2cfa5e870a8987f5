package actions

import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** The action of a workflow widget (its first event), or null when it has none. */
fun extractAction(data: WorkflowWidgetData): Any? = data.widget.events.firstOrNull()
