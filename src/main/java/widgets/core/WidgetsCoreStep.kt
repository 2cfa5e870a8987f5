package widgets.core

import ru.melrano.mobile.core.workflow2.engine.WidgetRegistry

/**
 * The workflow widgets core as a widgets' component takes it: the registry of the widgets its
 * workflow steps show. Taken from
 * [ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi.getWidgetsCoreStep].
 */
fun interface WidgetsCoreStep {
    fun widgetRegistry(): WidgetRegistry
}
