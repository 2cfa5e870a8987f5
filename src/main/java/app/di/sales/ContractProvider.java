/*
 * Supplies the WidgetsCoreApi held behind the AppComponent's widgetsApi and runs
 * ObjectChecks.checkNotNullFromComponent on it; EmptyStateProvider reads the same field without
 * that check.
 */
package app.di.sales;

import widgetscore.WidgetsCoreApi;

import checks.ObjectChecks;

import inject.Provider;

public final class ContractProvider
        implements Provider<WidgetsCoreApi> {
    public final AppComponent component;

    public ContractProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final WidgetsCoreApi get() {
        WidgetsCoreApi api = component.widgetsApi.getWidgetsCoreApi();
        ObjectChecks.checkNotNullFromComponent(api);
        return api;
    }
}
