package app.di5;

import helpers.HelperDependencies;

import resources.ResourceManager;
import dagger.internal.Provider;

/**
 * Reads the resource manager from source on each get(), passing it through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class FormatterProvider implements Provider<ResourceManager> {
    public final HelperDependencies source;

    public FormatterProvider(HelperDependencies source) {
        this.source = source;
    }

    @Override
    public final ResourceManager get() {
        ResourceManager obj = this.source.getResourceManager();
        dagger.internal.Preconditions.checkNotNullFromProvides(obj);
        return obj;
    }
}
