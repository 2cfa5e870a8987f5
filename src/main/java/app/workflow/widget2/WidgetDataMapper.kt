package app.workflow.widget2

import app.ui.mapping.WidgetPresentersMapper
import widget.Presenter
import workflowdata.WidgetDataExtractor
import app.workflow.widget2.model.WidgetDataModel
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

/**
 * Мапер данных виджета в пару "id -> модель".
 *
 *   - ключ: id данных виджета, а при их отсутствии — toString() исходного поля
 *   - значение: новая [WidgetDataModel]
 */
class WidgetDataMapper : WidgetPresentersMapper {
    override fun map(widgetData: WorkflowField): List<Pair<String, Presenter>> {
        // A null extraction result falls back to widgetData.toString() as the key. A non-null
        // result of another type throws ClassCastException.
        val data = WidgetDataExtractor.extract(widgetData, "widgetData") as WorkflowWidgetData?
        val id = data?.id ?: widgetData.toString()
        // There is always exactly one pair, with a fresh model.
        return listOf(Pair(id, WidgetDataModel()))
    }
}
