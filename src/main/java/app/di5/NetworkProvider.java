package app.di5;

import components.ComponentHolder;

import toggles.FeatureToggleManager;
import dagger.internal.Provider;

/**
 * Reads the toggle manager from source on each get(), passing it through dagger.internal.Preconditions.checkNotNullFromProvides first.
 */
public final class NetworkProvider implements Provider<FeatureToggleManager> {
    public final ComponentHolder source;

    public NetworkProvider(ComponentHolder source) {
        this.source = source;
    }

    @Override
    public final FeatureToggleManager get() {
        final FeatureToggleManager manager = this.source.getFeatureToggleManager();
        dagger.internal.Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
