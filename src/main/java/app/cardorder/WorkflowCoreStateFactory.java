/*
 * Dagger provider that returns WorkflowCoreExternalApi.getCoreFeature() directly. No null check is
 * applied, so whatever the API returns, null included, is passed through.
 */
package app.cardorder;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;

import corefeature.CoreFeature;

import dagger.internal.Provider;

public final class WorkflowCoreStateFactory implements Provider<CoreFeature> {
    public final WorkflowCoreExternalApi workflowCoreExternalApi;

    public WorkflowCoreStateFactory(WorkflowCoreExternalApi properties) {
        this.workflowCoreExternalApi = properties;
    }

    @Override
    public CoreFeature get() {
        return this.workflowCoreExternalApi.getCoreFeature();
    }
}
