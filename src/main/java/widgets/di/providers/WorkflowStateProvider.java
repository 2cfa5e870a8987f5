/*
 * Supplies the options API from the workflow core external API, fetching it anew on each get call
 * and passing it through ObjectChecks.checkNotNull before it is returned.
 */
package widgets.di.providers;

import checks.ObjectChecks;

import inject.ValueProvider;

import options.OptionsApi;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;

public final class WorkflowStateProvider implements ValueProvider<OptionsApi> {
    public final WorkflowCoreExternalApi api;

    public WorkflowStateProvider(WorkflowCoreExternalApi api) {
        this.api = api;
    }

    @Override
    public final OptionsApi get() {
        OptionsApi optionsApi = this.api.getOptionsApi();
        ObjectChecks.checkNotNull(optionsApi);
        return optionsApi;
    }
}
