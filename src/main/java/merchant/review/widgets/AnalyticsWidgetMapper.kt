/*
 * Maps workflow widget data to a single keyed AnalyticsWidget presenter that uses the provider's
 * analytics plugin.
 */
package merchant.review.widgets

import workflowdata.findValue
import analyticswidget.AnalyticsWidget
import resolver.WidgetDataResolver
import widget.Presenter
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

class AnalyticsWidgetMapper(
    private val provider: ReviewWidgetProvider
) : WidgetDataResolver {

    override fun toWidgetPairs(widgetData: WorkflowWidgetData): List<Pair<String, Presenter>> {
        // The key is the id of the WorkflowField stored under "widgetData", or
        // widgetData.toString() when there is none. A non-null value of another type makes the
        // cast throw.
        val key = (widgetData.findValue("widgetData") as WorkflowField?)?.id ?: widgetData.toString()
        val presenter = AnalyticsWidget(provider.torneNixAnalyticsPlugin)
        return listOf(key to presenter)
    }
}
