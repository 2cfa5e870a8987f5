/*
 * Returns the AppComponent's sharedApi field directly, with no getter call, null check or caching
 * involved.
 */
package app.di.sales;

import inject.Provider;

import sharedapi.SharedApi;

public final class CoreProvider
        implements Provider<SharedApi> {
    public final AppComponent component;

    public CoreProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final SharedApi get() {
        return component.sharedApi;
    }
}
