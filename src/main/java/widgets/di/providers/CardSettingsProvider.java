/*
 * Supplies the feature toggle manager held by a component holder, asking the holder again on each
 * get call and passing the result through ObjectChecks.checkNotNull before returning it.
 */
package widgets.di.providers;

import checks.ObjectChecks;

import inject.ValueProvider;

import toggles.FeatureToggleManager;

import components.ComponentHolder;

public final class CardSettingsProvider implements ValueProvider<FeatureToggleManager> {
    public final ComponentHolder componentHolder;

    public CardSettingsProvider(ComponentHolder componentHolder) {
        this.componentHolder = componentHolder;
    }

    @Override
    public final FeatureToggleManager get() {
        FeatureToggleManager manager = this.componentHolder.getFeatureToggleManager();
        ObjectChecks.checkNotNull(manager);
        return manager;
    }
}
