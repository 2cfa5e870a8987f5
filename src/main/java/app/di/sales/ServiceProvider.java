/*
 * Supplies the CoreFeature from the AppComponent's workflowApi and returns the getter's result
 * without a null check.
 */
package app.di.sales;

import corefeature.CoreFeature;

import inject.Provider;

public final class ServiceProvider
        implements Provider<CoreFeature> {
    public final AppComponent component;

    public ServiceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final CoreFeature get() {
        return component.workflowApi.getCoreFeature();
    }
}
