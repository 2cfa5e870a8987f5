package widgetsprovider

import ru.melrano.mobile.core.workflow2.engine.WidgetRegistry

/**
 * The workflow widgets a feature's component is built with: the registry of the widgets its
 * workflow screens show. Taken from
 * [ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi.getWidgetsProvider].
 */
fun interface WidgetsProvider {
    fun widgetRegistry(): WidgetRegistry
}
