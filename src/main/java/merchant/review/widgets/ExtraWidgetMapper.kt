/*
 * Turns workflow widget data into a one-element list that pairs a key with a new ExtraWidget
 * presenter.
 */
package merchant.review.widgets

import workflowdata.findValue
import extrawidget.ExtraWidget
import resolver.WidgetDataResolver
import widget.Presenter
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

class ExtraWidgetMapper : WidgetDataResolver {

    override fun toWidgetPairs(widgetData: WorkflowWidgetData): List<Pair<String, Presenter>> {
        // Uses the "widgetData" field's id, or widgetData.toString() when that field is absent. A
        // value that is not a WorkflowField makes the cast throw.
        val key = (widgetData.findValue("widgetData") as WorkflowField?)?.id ?: widgetData.toString()
        val presenter = ExtraWidget()
        return listOf(key to presenter)
    }
}
