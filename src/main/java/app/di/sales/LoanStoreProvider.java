/*
 * Supplies the LoanStore from the AppComponent's loanCommonApi after
 * ObjectChecks.checkNotNullFromComponent; FeatureComponentFactory takes a LoanStore as one of its
 * constructor arguments.
 */
package app.di.sales;

import checks.ObjectChecks;

import inject.Provider;

import loans.LoanStore;

public final class LoanStoreProvider
        implements Provider<LoanStore> {
    public final AppComponent component;

    public LoanStoreProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final LoanStore get() {
        LoanStore value = component.loanCommonApi.getLoanStore();
        ObjectChecks.checkNotNullFromComponent(value);
        return value;
    }
}
