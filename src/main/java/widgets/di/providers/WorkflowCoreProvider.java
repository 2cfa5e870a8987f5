/*
 * Supplies the core API from the workflow core external API, fetched on every get call and passed
 * through ObjectChecks.checkNotNull; WidgetsComponentFactory reads it to create the API provider.
 */
package widgets.di.providers;

import checks.ObjectChecks;

import inject.ValueProvider;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;

import coreapi.CoreApi;

public final class WorkflowCoreProvider implements ValueProvider<CoreApi> {
    public final WorkflowCoreExternalApi api;

    public WorkflowCoreProvider(WorkflowCoreExternalApi api) {
        this.api = api;
    }

    @Override
    public final CoreApi get() {
        CoreApi coreApi = this.api.getCoreApi();
        ObjectChecks.checkNotNull(coreApi);
        return coreApi;
    }
}
