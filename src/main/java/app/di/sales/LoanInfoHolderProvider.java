/*
 * Supplies the FeatureToggleManager from the AppComponent's coreApi after
 * ObjectChecks.checkNotNullFromComponent; NorteTorComponent.ApiHolderProvider calls the same
 * getter through an InstanceHolder.
 */
package app.di.sales;

import toggles.FeatureToggleManager;

import checks.ObjectChecks;

import inject.Provider;

public final class LoanInfoHolderProvider
        implements Provider<FeatureToggleManager> {
    public final AppComponent component;

    public LoanInfoHolderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final FeatureToggleManager get() {
        FeatureToggleManager manager = component.coreApi.getFeatureToggleManager();
        ObjectChecks.checkNotNullFromComponent(manager);
        return manager;
    }
}
