package app.ui.mapping

import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import widget.Presenter

/**
 * Splits one workflow field into the presenters that show it: pairs of a key (the widget's id) and
 * the presenter bound to the field's data.
 */
interface WidgetPresentersMapper {
    fun map(widgetData: WorkflowField): List<Pair<String, Presenter>>
}
