/*
 * Supplies the LoanConfig from the AppComponent's loanCommonApi, checked with
 * ObjectChecks.checkNotNullFromComponent; the same API also feeds the component module, loan store
 * and properties parser providers.
 */
package app.di.sales;

import checks.ObjectChecks;

import inject.Provider;

import loanconfig.LoanConfig;

public final class LoanConfigProvider
        implements Provider<LoanConfig> {
    public final AppComponent component;

    public LoanConfigProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final LoanConfig get() {
        LoanConfig value = component.loanCommonApi.getLoanConfig();
        ObjectChecks.checkNotNullFromComponent(value);
        return value;
    }
}
