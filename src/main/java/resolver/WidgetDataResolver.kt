package resolver

import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import widget.Presenter

/**
 * Splits a workflow widget into the presenters that show it: pairs of a key (the widget type or a
 * field id, which picks the binder and view) and the presenter bound to the widget's data.
 *
 * The engine calls [resolve]; the other names reach one another, so an implementation overrides the
 * one it uses.
 */
interface WidgetDataResolver {

    fun resolve(widgetData: WorkflowWidgetData): List<Pair<String, Presenter>> = toWidgetPairs(widgetData)

    fun toWidgetPairs(widgetData: WorkflowWidgetData): List<Pair<String, Presenter>> = getWidgets(widgetData)

    fun getWidgets(data: WorkflowWidgetData): List<Pair<String, Presenter>> = buildFields(data)

    fun buildFields(widgetData: WorkflowWidgetData): List<Pair<String, Presenter>> = mapFields(widgetData)

    fun mapFields(widgetData: WorkflowWidgetData): List<Pair<String, Presenter>> = map(widgetData)

    fun map(widgetData: WorkflowWidgetData): List<Pair<String, Presenter>> = mapWidgetFields(widgetData)

    fun mapWidgetFields(widgetData: WorkflowWidgetData): List<Pair<String, Presenter>> = createPairs(widgetData)

    fun createPairs(widgetData: WorkflowWidgetData): List<Pair<String, Presenter>> = buildWidgetItems(widgetData)

    fun buildWidgetItems(widgetData: WorkflowWidgetData): List<Pair<String, Presenter>> = emptyList()
}
