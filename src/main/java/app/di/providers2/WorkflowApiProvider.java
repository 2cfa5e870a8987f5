package app.di.providers2;

import deeplink.DeeplinkUriNavigator;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import dagger.internal.Provider;

public final class WorkflowApiProvider implements Provider<DeeplinkUriNavigator> {
    public final WorkflowCoreExternalApi api;

    public WorkflowApiProvider(WorkflowCoreExternalApi workflowCoreExternalApi) {
        this.api = workflowCoreExternalApi;
    }

    @Override // Provider
    public final DeeplinkUriNavigator get() {
        // The navigator is returned straight from the api on each call, without the dagger.internal.Preconditions.checkNotNullFromProvides step
        // the sibling providers use.
        return this.api.getDeeplinkUriNavigator();
    }
}
