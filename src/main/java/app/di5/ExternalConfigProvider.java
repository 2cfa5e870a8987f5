package app.di5;

import coreapi.CoreApi;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import dagger.internal.Provider;

/**
 * Reads the core api from source on each get(), passing it through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class ExternalConfigProvider implements Provider<CoreApi> {
    public final WorkflowCoreExternalApi source;

    public ExternalConfigProvider(WorkflowCoreExternalApi source) {
        this.source = source;
    }

    @Override
    public final CoreApi get() {
        CoreApi obj = this.source.getCoreApi();
        dagger.internal.Preconditions.checkNotNullFromProvides(obj);
        return obj;
    }
}
