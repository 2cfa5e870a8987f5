package app.di.providers2;

import components.ComponentHolder;
import featuretoggle.FeatureToggleFacade;
import dagger.internal.Provider;

public final class FeatureToggleFacadeProvider implements Provider<FeatureToggleFacade> {
    public final ComponentHolder component;

    public FeatureToggleFacadeProvider(ComponentHolder componentHolder) {
        this.component = componentHolder;
    }

    @Override // Provider
    public final FeatureToggleFacade get() {
        // The facade is looked up on the holder for every call, and dagger.internal.Preconditions.checkNotNullFromProvides is applied before
        // returning it.
        FeatureToggleFacade facade = this.component.getFeatureToggleFacade();
        dagger.internal.Preconditions.checkNotNullFromProvides(facade);
        return facade;
    }
}
