/*
 * Supplies the ApiMapperProvider from the AppComponent's workflowApi and returns the getter's
 * result unchecked and uncached.
 */
package app.di.sales;

import workflowcore.ApiMapperProvider;

import inject.Provider;

public final class LoanInfoProvider
        implements Provider<ApiMapperProvider> {
    public final AppComponent component;

    public LoanInfoProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final ApiMapperProvider get() {
        return component.workflowApi.getApiMapperProvider();
    }
}
