/*
 * Supplies the FeatureToggleFacade from the AppComponent's coreApi, the same field
 * LoanInfoHolderProvider uses for the toggle manager, and checks it with
 * ObjectChecks.checkNotNullFromComponent.
 */
package app.di.sales;

import featuretoggle.FeatureToggleFacade;

import checks.ObjectChecks;

import inject.Provider;

public final class LoanInfoStoreProvider
        implements Provider<FeatureToggleFacade> {
    public final AppComponent component;

    public LoanInfoStoreProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final FeatureToggleFacade get() {
        FeatureToggleFacade facade = component.coreApi.getFeatureToggleFacade();
        ObjectChecks.checkNotNullFromComponent(facade);
        return facade;
    }
}
