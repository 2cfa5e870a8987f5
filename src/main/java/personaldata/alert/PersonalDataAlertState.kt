/*
 * Builds the personal data alert's description from the widget's title and description, with a
 * fixed warning illustration. It keeps the widget data cast to ResourceEvent for the presenter's
 * back action.
 */
package personaldata.alert

import presenter.BasePresenter
import datacast.DataCast
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

class PersonalDataAlertState : BasePresenter() {
    var actionData: ResourceEvent? = null

    lateinit var description: RichAlertDescription

    override fun initialize(data: WorkflowWidgetData, screenKey: String?) {
        super.initialize(data, screenKey)
        actionData = DataCast.cast<ResourceEvent>(data)
        val widget = data.widget
        this.description = RichAlertDescription()
        description.setTitle(widget.title ?: "")
        description.setDescription(widget.description ?: "")
        // Non-cancelable, so the alert is not dismissed through the cancel path.
        description.cancelable = false
        description.setImageRes(R.drawable.ic_illu_chat_warning)
        // The label is the event's title, or empty when there is no event. The click handler is
        // empty.
        description.mainButton = AlertDescription.ButtonAction(actionData?.title ?: "") { }
    }
}
