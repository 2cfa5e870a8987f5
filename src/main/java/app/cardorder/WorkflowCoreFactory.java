/*
 * Dagger provider that fetches the CoreApi from WorkflowCoreExternalApi on each get() call and
 * throws if that value is null.
 */
package app.cardorder;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;

import coreapi.CoreApi;

import dagger.internal.Provider;

public final class WorkflowCoreFactory implements Provider<CoreApi> {
    public final WorkflowCoreExternalApi workflowCoreApi;

    public WorkflowCoreFactory(WorkflowCoreExternalApi properties) {
        this.workflowCoreApi = properties;
    }

    @Override
    public CoreApi get() {
        CoreApi core = this.workflowCoreApi.getCoreApi();
        dagger.internal.Preconditions.checkNotNullFromProvides(core);
        return core;
    }
}
