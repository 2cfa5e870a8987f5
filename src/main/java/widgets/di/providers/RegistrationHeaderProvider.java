/*
 * Supplies the registration API's header key as a component key, fetched on each get call and
 * passed through ObjectChecks.checkNotNull; WidgetsComponentFactory binds it as the third key.
 */
package widgets.di.providers;

import checks.ObjectChecks;

import widgets.api.ComponentKey;

import inject.ValueProvider;

import ru.melrano.mobile.feature.efs.governmentregistration.api.di.GovernmentRegistrationWidgetsApi;

public final class RegistrationHeaderProvider implements ValueProvider<ComponentKey> {
    public final GovernmentRegistrationWidgetsApi api;

    public RegistrationHeaderProvider(GovernmentRegistrationWidgetsApi api) {
        this.api = api;
    }

    @Override
    public final ComponentKey get() {
        ComponentKey key = this.api.getHeaderKey();
        ObjectChecks.checkNotNull(key);
        return key;
    }
}
