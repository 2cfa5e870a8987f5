package app.di5;

import components.ComponentHolder;

import toggles.FeatureToggleManager;
import dagger.internal.Provider;

/**
 * Reads the toggle manager from source on each get(), passing it through BB.a.h first.
 */
public final class NetworkProvider implements Provider<FeatureToggleManager> {
    public final ComponentHolder source;

    public NetworkProvider(ComponentHolder source) {
        this.source = source;
    }

    @Override
    public final FeatureToggleManager get() {
        final FeatureToggleManager manager = this.source.getFeatureToggleManager();
        BB.a.h(manager);
        return manager;
    }
}
