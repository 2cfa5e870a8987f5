package cardsbase

import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import widget.Presenter

/**
 * The presenter of a cards carousel widget: takes the widget's title and the formatted value of its
 * field from the data; a subclass builds its cards from the widget's references.
 */
abstract class CardsPresenterBase : Presenter() {

    var title: String = ""
        private set

    var textInput: String? = null
        private set

    override fun setData(data: WorkflowWidgetData, id: String?) {
        title = data.widget.title.orEmpty()
        textInput = id
    }
}
