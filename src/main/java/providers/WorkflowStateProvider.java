/*
 * Supplies the WidgetsCoreApi from WorkflowWidgetsCoreExternalApi on every get, passing it through
 * ObjectChecks.checkNotNull before returning it.
 */
package providers;

import checks.ObjectChecks;

import inject.ValueProvider;

import widgetscore.WidgetsCoreApi;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;

public final class WorkflowStateProvider implements ValueProvider<WidgetsCoreApi> {

    /**
     * The external api is stored, and the core api is looked up again on each get.
     */
    public final WorkflowWidgetsCoreExternalApi api;

    public WorkflowStateProvider(WorkflowWidgetsCoreExternalApi api) {
        this.api = api;
    }

    @Override
    public final WidgetsCoreApi get() {
        final WidgetsCoreApi value = this.api.getWidgetsCoreApi();
        ObjectChecks.checkNotNull(value);
        return value;
    }
}
