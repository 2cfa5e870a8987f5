/*
 * Returns the AppComponent's salesToolsApi field as is, with no null check and no caching.
 */
package app.di.sales;

import inject.Provider;

import ru.melrano.mobile.di.SalesToolsApi;

public final class SalesToolsProvider
        implements Provider<SalesToolsApi> {
    public final AppComponent component;

    public SalesToolsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final SalesToolsApi get() {
        return component.salesToolsApi;
    }
}
