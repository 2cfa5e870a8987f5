package app.di5;

import corefeature.CoreFeature;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import dagger.internal.Provider;

/**
 * Returns the api's core feature directly, without the dagger.internal.Preconditions.checkNotNullFromProvides call the sibling providers make.
 */
public final class ExternalUiProvider implements Provider<CoreFeature> {
    public final WorkflowCoreExternalApi api;

    public ExternalUiProvider(WorkflowCoreExternalApi api) {
        this.api = api;
    }

    @Override
    public final CoreFeature get() {
        return this.api.getCoreFeature();
    }
}
