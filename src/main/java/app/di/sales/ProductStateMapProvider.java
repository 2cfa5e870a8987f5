/*
 * Returns the AppComponent's analyticsApi field, a TrackingApi, unchanged; nothing is fetched or
 * checked.
 */
package app.di.sales;

import inject.Provider;

import tracking.TrackingApi;

public final class ProductStateMapProvider
        implements Provider<TrackingApi> {
    public final AppComponent component;

    public ProductStateMapProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final TrackingApi get() {
        return component.analyticsApi;
    }
}
