/*
 * Supplies the WidgetsProvider from the AppComponent's widgetsApi and returns the getter's result
 * without any null check.
 */
package app.di.sales;

import widgetsprovider.WidgetsProvider;

import inject.Provider;

public final class EmptyStateProvider
        implements Provider<WidgetsProvider> {
    public final AppComponent component;

    public EmptyStateProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final WidgetsProvider get() {
        return component.widgetsApi.getWidgetsProvider();
    }
}
