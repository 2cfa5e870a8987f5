package app.di5;

import featuretoggle.FeatureToggleFacade;

import components.ComponentHolder;
import dagger.internal.Provider;

/**
 * Reads the toggle facade from source on each get(), passing it through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class ResourceProvider implements Provider<FeatureToggleFacade> {
    public final ComponentHolder source;

    public ResourceProvider(ComponentHolder source) {
        this.source = source;
    }

    @Override
    public final FeatureToggleFacade get() {
        FeatureToggleFacade obj = this.source.getFeatureToggleFacade();
        dagger.internal.Preconditions.checkNotNullFromProvides(obj);
        return obj;
    }
}
