/*
 * Supplies the ComponentKey from the AppComponent's advFormatsApi and checks it with
 * ObjectChecks.checkNotNullFromComponent; FormatRegistryProvider reads the same field for the
 * format registry.
 */
package app.di.sales;

import widgets.api.ComponentKey;

import checks.ObjectChecks;

import inject.Provider;

public final class ViewModelProvider
        implements Provider<ComponentKey> {
    public final AppComponent component;

    public ViewModelProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final ComponentKey get() {
        ComponentKey key = component.advFormatsApi.getComponentKey();
        ObjectChecks.checkNotNullFromComponent(key);
        return key;
    }
}
