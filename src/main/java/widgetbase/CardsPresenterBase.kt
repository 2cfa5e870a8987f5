package widgetbase

import references.ReferenceRegistry
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import widget.Presenter

/**
 * The presenter of a cards widget: it reads the widget's title from its data ([applyData]) and
 * builds its cards from the step's references ([fillCards]); the binder shows them on its view.
 */
abstract class CardsPresenterBase : Presenter() {

    /** The widget's title (its first field's title), "" when it has none. */
    var title: String = ""
        private set

    override fun bindData(data: WorkflowWidgetData, id: String?) {
        applyData(data, id)
    }

    /** Reads the widget's data; [prefix] is the id it came with. */
    open fun applyData(data: WorkflowWidgetData, prefix: String?) {
        title = data.fields.firstOrNull()?.title.orEmpty()
    }

    /** Builds the cards from the step's [newReferences]. */
    abstract fun fillCards(newReferences: ReferenceRegistry)
}
