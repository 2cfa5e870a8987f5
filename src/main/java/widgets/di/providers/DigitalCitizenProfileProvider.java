/*
 * Supplies the component key of the digital citizen profile widgets API, fetched on every get call
 * and passed through ObjectChecks.checkNotNull; WidgetsComponentFactory uses it as the first bound
 * key.
 */
package widgets.di.providers;

import checks.ObjectChecks;

import widgets.api.ComponentKey;

import inject.ValueProvider;

import ru.melrano.mobile.feature.efs.digitalcitizenprofile.api.di.DigitalCitizenProfileWidgetsApi;

public final class DigitalCitizenProfileProvider implements ValueProvider<ComponentKey> {
    public final DigitalCitizenProfileWidgetsApi api;

    public DigitalCitizenProfileProvider(DigitalCitizenProfileWidgetsApi api) {
        this.api = api;
    }

    @Override
    public final ComponentKey get() {
        ComponentKey key = this.api.getComponentKey();
        ObjectChecks.checkNotNull(key);
        return key;
    }
}
