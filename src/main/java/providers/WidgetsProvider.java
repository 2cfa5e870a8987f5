/*
 * Supplies the WidgetRegistry from WorkflowWidgetsCoreExternalApi.getWidgetResolvers on every get.
 * It returns the value directly, without the checkNotNull step the other providers apply.
 */
package providers;

import inject.ValueProvider;

import ru.melrano.mobile.core.workflow2.engine.WidgetRegistry;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;

public final class WidgetsProvider implements ValueProvider<WidgetRegistry> {

    public final WorkflowWidgetsCoreExternalApi api;

    public WidgetsProvider(WorkflowWidgetsCoreExternalApi api) {
        this.api = api;
    }

    @Override
    public final WidgetRegistry get() {
        return this.api.getWidgetResolvers();
    }
}
