/*
 * Supplies the widgets core API from the workflow widgets core external API; each get call asks
 * the API again and passes the result through ObjectChecks.checkNotNull before returning it.
 */
package widgets.di.providers;

import checks.ObjectChecks;

import widgetscore.WidgetsCoreApi;

import inject.ValueProvider;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;

public final class WorkflowStepProvider implements ValueProvider<WidgetsCoreApi> {
    public final WorkflowWidgetsCoreExternalApi api;

    public WorkflowStepProvider(WorkflowWidgetsCoreExternalApi api) {
        this.api = api;
    }

    @Override
    public final WidgetsCoreApi get() {
        WidgetsCoreApi coreApi = this.api.getWidgetsCoreApi();
        ObjectChecks.checkNotNull(coreApi);
        return coreApi;
    }
}
