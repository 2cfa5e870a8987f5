/*
 * Presenter taking the widget's title and description as its title and subtitle.
 */
package education.view

import widget.Presenter
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

class TitlePresenter : Presenter() {
    lateinit var title: String
    lateinit var subtitle: String

    override fun bindData(data: WorkflowWidgetData, s: String?) {
        super.bindData(data, s)
        // Null becomes an empty string, so both lateinit fields are set.
        title = data.widget.title ?: ""
        subtitle = data.widget.description ?: ""
    }
}
