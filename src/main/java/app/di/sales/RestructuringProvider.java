/*
 * Supplies the OptionsApi from the AppComponent's workflowApi and checks it with
 * ObjectChecks.checkNotNullFromComponent; TelraLiaProvider returns the restructuringApi field
 * instead.
 */
package app.di.sales;

import options.OptionsApi;

import checks.ObjectChecks;

import inject.Provider;

public final class RestructuringProvider
        implements Provider<OptionsApi> {
    public final AppComponent component;

    public RestructuringProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final OptionsApi get() {
        OptionsApi options = component.workflowApi.getOptionsApi();
        ObjectChecks.checkNotNullFromComponent(options);
        return options;
    }
}
