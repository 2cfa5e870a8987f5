/*
 * Turns received workflow widget data into the title and nonBlocking flag that ButtonDelegate
 * reads when binding. Until onDataReceived runs, the title is null and the flag is false.
 */
package workflow.button

import presenter.BasePresenter
import properties.PropertyUtils
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import datacast.DataCast
import workflowwidget.WorkflowDataConsumer

class WorkflowButtonPresenter : BasePresenter(), WorkflowDataConsumer {

    private var workflowData: ResourceEvent? = null

    var buttonTitle: String? = null
        private set

    var nonBlocking: Boolean = false
        private set

    override fun onDataReceived(data: WorkflowWidgetData, params: String?) {
        super.onDataReceived(data, params)
        val widget = data.widget
        val property = widget.property

        // The incoming data is cast to a ResourceEvent and kept.
        workflowData = DataCast.cast(data)

        val workflowEvent = workflowData
        if (workflowEvent != null) {
            workflowEvent.name
        }

        // A null cast result leaves the title null, which the delegate shows as empty text.
        buttonTitle = workflowData?.title

        nonBlocking = !PropertyUtils.getValue(property, "nonBlocking", false)
    }
}
