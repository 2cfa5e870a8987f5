package workflowdata

import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** Takes the value a widget carries: its first event, or null when it has none. */
object DataCast {

    @JvmStatic
    fun extract(data: WorkflowWidgetData): Any? = data.firstEvent
}
