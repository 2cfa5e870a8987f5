/*
 * Supplies the StorageService from the AppComponent's storageApi, asked for on every get() and
 * passed through ObjectChecks.checkNotNullFromComponent before it is returned.
 */
package app.di.sales;

import checks.ObjectChecks;

import inject.Provider;

import storagecore.StorageService;

public final class StorageProvider
        implements Provider<StorageService> {
    public final AppComponent component;

    public StorageProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final StorageService get() {
        StorageService value = component.storageApi.getStorage();
        ObjectChecks.checkNotNullFromComponent(value);
        return value;
    }
}
