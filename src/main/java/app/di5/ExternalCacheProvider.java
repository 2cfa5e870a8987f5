/*
 * Adapts WorkflowCoreExternalApi to a Dagger Provider of its OptionsApi.
 */
package app.di5;

import options.OptionsApi;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import dagger.internal.Provider;

/**
 * Reads the options api from source on each get(), passing it through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class ExternalCacheProvider implements Provider<OptionsApi> {
    public final WorkflowCoreExternalApi source;

    public ExternalCacheProvider(WorkflowCoreExternalApi source) {
        this.source = source;
    }

    @Override
    public final OptionsApi get() {
        OptionsApi obj = this.source.getOptionsApi();
        // If the api returns null, this throws NullPointerException before anything receives the
        // value.
        dagger.internal.Preconditions.checkNotNullFromProvides(obj);
        return obj;
    }
}
