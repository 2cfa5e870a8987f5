package app.tips.ui

import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import widget.Presenter

/** The presenter of the tips widget: its [title] and the fields it lists as [items]. */
class TipsItemModel : Presenter() {
    @JvmField var title: String? = null
    @JvmField var items: List<WorkflowField> = emptyList()

    override fun bindData(data: WorkflowWidgetData, id: String?) {
        super.bindData(data, id)
        title = data.widget.title
        items = data.fields
    }
}
