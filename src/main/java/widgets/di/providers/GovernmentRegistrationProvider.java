/*
 * Supplies the registration widgets component from the government registration widgets API, asking
 * the API again on each get call and passing the result through ObjectChecks.checkNotNull before
 * it is returned to the caller.
 */
package widgets.di.providers;

import checks.ObjectChecks;

import inject.ValueProvider;

import ru.melrano.mobile.feature.efs.governmentregistration.api.di.GovernmentRegistrationWidgetsApi;

import registration.widgets.RegistrationWidgetsComponent;

public final class GovernmentRegistrationProvider implements ValueProvider<RegistrationWidgetsComponent> {
    public final GovernmentRegistrationWidgetsApi api;

    public GovernmentRegistrationProvider(GovernmentRegistrationWidgetsApi api) {
        this.api = api;
    }

    @Override
    public final RegistrationWidgetsComponent get() {
        RegistrationWidgetsComponent component = this.api.getWidgetsComponent();
        ObjectChecks.checkNotNull(component);
        return component;
    }
}
