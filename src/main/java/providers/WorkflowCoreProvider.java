/*
 * Supplies the OptionsApi from WorkflowCoreExternalApi on every get, passing it through
 * ObjectChecks.checkNotNull before returning it.
 */
package providers;

import checks.ObjectChecks;

import inject.ValueProvider;

import options.OptionsApi;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;

public final class WorkflowCoreProvider implements ValueProvider<OptionsApi> {

    /**
     * Each get asks this api again rather than caching the value.
     */
    public final WorkflowCoreExternalApi api;

    public WorkflowCoreProvider(WorkflowCoreExternalApi api) {
        this.api = api;
    }

    @Override
    public final OptionsApi get() {
        final OptionsApi value = this.api.getOptionsApi();
        ObjectChecks.checkNotNull(value);
        return value;
    }
}
