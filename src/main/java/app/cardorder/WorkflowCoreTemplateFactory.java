/*
 * Dagger provider that fetches OptionsApi from WorkflowCoreExternalApi on each get() call. A null
 * result throws at provision time instead of reaching the consumer.
 */
package app.cardorder;

import options.OptionsApi;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;

import dagger.internal.Provider;

public final class WorkflowCoreTemplateFactory implements Provider<OptionsApi> {
    public final WorkflowCoreExternalApi workflowCoreTemplateApi;

    public WorkflowCoreTemplateFactory(WorkflowCoreExternalApi properties) {
        this.workflowCoreTemplateApi = properties;
    }

    @Override
    public OptionsApi get() {
        OptionsApi provider = this.workflowCoreTemplateApi.getOptionsApi();
        dagger.internal.Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }
}
