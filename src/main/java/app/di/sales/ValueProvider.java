/*
 * Supplies the EfsApi from the AppComponent's sessionApi field, which is typed
 * PaymentDependencies, after ObjectChecks.checkNotNullFromComponent.
 */
package app.di.sales;

import efs.EfsApi;

import checks.ObjectChecks;

import inject.Provider;

public final class ValueProvider
        implements Provider<EfsApi> {

    public final AppComponent component;

    public ValueProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final EfsApi get() {
        EfsApi api = component.sessionApi.getEfsApi();

        ObjectChecks.checkNotNullFromComponent(api);

        return api;
    }
}
