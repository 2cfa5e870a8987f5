/*
 * Turns widget data into ordered id–presenter pairs: a title presenter keyed by widget type, then
 * one field presenter per field, keyed by field id.
 */
package education.view

import widget.Presenter
import resolver.WidgetDataResolver
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import workflowdata.DataUtils

class FieldListBuilder : WidgetDataResolver {

    override fun buildFields(widgetData: WorkflowWidgetData): List<Pair<String, Presenter>> {
        val list = mutableListOf<Pair<String, Presenter>>()
        val presenter = TitlePresenter()
        // A missing hint leaves hintValue null.
        val hint = DataUtils.findProperty(widgetData, "hint") as PropertyValue?
        val hintValue = hint?.strValue
        list.add(Pair(widgetData.widget.type, presenter))
        // Only the last field shows the hint
        widgetData.widget.fields.forEachIndexed { index, workflowField ->
            if (index == widgetData.widget.fields.size - 1) {
                list.add(Pair(workflowField.id, FieldPresenter(workflowField, hintValue)))
            } else list.add(Pair(workflowField.id, FieldPresenter(workflowField, null)))
        }
        return list
    }
}
