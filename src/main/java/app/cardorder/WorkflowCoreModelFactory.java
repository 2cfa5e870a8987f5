/*
 * Dagger provider that hands out WorkflowCoreExternalApi.getCoreModel(). It skips the null check
 * its sibling factories apply, so a null CoreModel reaches the consumer as is.
 */
package app.cardorder;

import coremodel.CoreModel;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;

import dagger.internal.Provider;

public final class WorkflowCoreModelFactory implements Provider<CoreModel> {
    public final WorkflowCoreExternalApi workflowCoreModelApi;

    public WorkflowCoreModelFactory(WorkflowCoreExternalApi properties) {
        this.workflowCoreModelApi = properties;
    }

    @Override
    public CoreModel get() {
        return this.workflowCoreModelApi.getCoreModel();
    }
}
