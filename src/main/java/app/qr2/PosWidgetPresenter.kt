package app.qr2

import reactive.StateObservable
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import widget.Presenter

/** The presenter of the point-of-sale widget: the widget's title and description, and whether it is loading. */
class PosWidgetPresenter : Presenter() {
    var widgetTitle: String? = null
    var widgetDescription: String? = null
    val loadingState: StateObservable<Boolean> = StateObservable(false)

    override fun bindData(data: WorkflowWidgetData, id: String?) {
        super.bindData(data, id)
        widgetTitle = data.widget.title
        widgetDescription = data.widget.description
    }
}
