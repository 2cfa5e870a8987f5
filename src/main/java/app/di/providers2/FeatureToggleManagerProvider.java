package app.di.providers2;

import components.ComponentHolder;
import toggles.FeatureToggleManager;
import dagger.internal.Provider;

public final class FeatureToggleManagerProvider implements Provider<FeatureToggleManager> {
    public final ComponentHolder component;

    public FeatureToggleManagerProvider(ComponentHolder componentHolder) {
        this.component = componentHolder;
    }

    @Override // Provider
    public final FeatureToggleManager get() {
        // The manager is looked up on the holder for every call, and dagger.internal.Preconditions.checkNotNullFromProvides is applied before
        // returning it.
        FeatureToggleManager manager = this.component.getFeatureToggleManager();
        dagger.internal.Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
