package app.stub.marker

import presenter.BasePresenter
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/**
 * The data of a workflow header: its title and description from the widget, its subtitle and style
 * from the widget's properties, and the event its back arrow sends (the widget's first event).
 */
class HeaderState : BasePresenter() {
    var style: String? = null
    var title: String = ""
    var subtitle: String = ""
    var description: String = ""
    private var navigationEvent: ResourceEvent? = null

    override fun initialize(data: WorkflowWidgetData, id: String?) {
        super.initialize(data, id)
        val widget = data.widget
        title = widget.title.orEmpty()
        description = widget.description.orEmpty()
        subtitle = widget.property["subtitle"]?.value.orEmpty()
        style = widget.property["style"]?.value
        navigationEvent = widget.events.firstOrNull()
    }

    /** The back arrow was tapped: sends the header's event, if it has one. */
    fun onNavigationClick() {
        navigationEvent?.let { sendEvent(it) }
    }
}
