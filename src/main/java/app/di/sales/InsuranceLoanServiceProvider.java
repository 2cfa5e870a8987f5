/*
 * Supplies the InsuranceLoanService from the AppComponent's insuranceLoanApi, fetched anew on each
 * get() and passed through ObjectChecks.checkNotNullFromComponent before it is returned.
 */
package app.di.sales;

import checks.ObjectChecks;

import inject.Provider;

import insuranceloan.InsuranceLoanService;

public final class InsuranceLoanServiceProvider
        implements Provider<InsuranceLoanService> {
    public final AppComponent component;

    public InsuranceLoanServiceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final InsuranceLoanService get() {
        InsuranceLoanService api = component.insuranceLoanApi.getInsuranceLoanService();
        ObjectChecks.checkNotNullFromComponent(api);
        return api;
    }
}
