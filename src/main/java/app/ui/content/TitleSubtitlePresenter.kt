/*
 * Copies the widget's title and description, with nulls turned into empty strings, into
 * CenteredTextModel values on state. state starts as an empty model, so it can be read before
 * setData. title and subtitle throw if read before setData.
 */
package app.ui.content

import widget.Presenter
import app.ui.text.CenteredTextModel
import kotlinx.coroutines.flow.MutableStateFlow
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

class TitleSubtitlePresenter : Presenter() {

    @JvmField val state = MutableStateFlow(CenteredTextModel(title = "", description = ""))

    lateinit var title: String
    lateinit var subtitle: String

    override fun setData(data: WorkflowWidgetData, source: String?) {
        super.setData(data, source)
        title = data.widget.title ?: ""
        subtitle = data.widget.description ?: ""
        state.value = CenteredTextModel(title = title, description = subtitle)
    }
}
