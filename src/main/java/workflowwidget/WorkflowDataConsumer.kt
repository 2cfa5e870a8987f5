package workflowwidget

import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/** A widget presenter that takes the widget's data from the workflow step through [onDataReceived]. */
interface WorkflowDataConsumer {
    fun onDataReceived(data: WorkflowWidgetData, params: String?)
}
