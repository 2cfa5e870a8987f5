/*
 * Supplies the widgets provider from the workflow widgets core API, asked again on each get call
 * and returned as the API gives it, with no null check.
 */
package widgets.di.providers;

import inject.ValueProvider;

import widgetsprovider.WidgetsProvider;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;

public final class WidgetsSourceProvider implements ValueProvider<WidgetsProvider> {
    public final WorkflowWidgetsCoreExternalApi api;

    public WidgetsSourceProvider(WorkflowWidgetsCoreExternalApi api) {
        this.api = api;
    }

    @Override
    public final WidgetsProvider get() {
        return this.api.getWidgetsProvider();
    }
}
