package widgetscore

import ru.melrano.mobile.core.workflow2.engine.WidgetRegistry

/**
 * The workflow widgets core as a feature's component holds it: the registry of the widgets its
 * workflow screens show. Taken from
 * [ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi.getWidgetsCoreApi].
 */
fun interface WidgetsCoreApi {
    fun widgetRegistry(): WidgetRegistry
}
