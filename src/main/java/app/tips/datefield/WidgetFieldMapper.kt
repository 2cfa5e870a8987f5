/*
 * Maps each widget field, in order, to a pair of its id and a new DateFieldPresenter; all
 * presenters share one ResourceManager.
 */
package app.tips.datefield

import widget.Presenter
import resolver.WidgetDataResolver
import resources.ResourceManager
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData

class WidgetFieldMapper(val resourceManager: ResourceManager) :
    WidgetDataResolver {

    fun buildFieldPairs(widgetData: WorkflowWidgetData): List<Pair<String, Presenter>> {
        return widgetData.widget.fields.map { field -> field.id to
            DateFieldPresenter(field, resourceManager)
                }
    }
}
