package app.di5;

import workflowcore.ApiMapperProvider;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import dagger.internal.Provider;

/**
 * Returns the api's mapper provider directly, without the dagger.internal.Preconditions.checkNotNullFromProvides call the sibling providers make.
 */
public final class CoreApiProvider implements Provider<ApiMapperProvider> {
    public final WorkflowCoreExternalApi api;

    public CoreApiProvider(WorkflowCoreExternalApi api) {
        this.api = api;
    }

    @Override
    public final ApiMapperProvider get() {
        return this.api.getApiMapperProvider();
    }
}
