/*
 * Resolves workflow widget data into exactly one entry, keyed by name and paired with a new
 * second-widget presenter.
 */
package app.widget

import app.secondwidget.SecondWidgetPresenter
import workflowdata.WidgetDataExtractor
import resolver.WidgetDataResolver
import widget.Presenter
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

class WidgetListProviderAlt : WidgetDataResolver {
    override fun getWidgets(data: WorkflowWidgetData): List<Pair<String, Presenter>> {
        // Takes the id of the "widgetData" field as the key, or falls back to data.toString() when
        // that field or its id is null.
        val name = (WidgetDataExtractor.extract(data, "widgetData") as WorkflowField?)?.id ?: data.toString()
        return listOf(name to SecondWidgetPresenter())
    }
}
