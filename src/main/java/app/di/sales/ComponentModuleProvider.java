/*
 * Supplies the ComponentModule returned by the AppComponent's loan common API and passes it
 * through ObjectChecks.checkNotNullFromComponent before returning it.
 */
package app.di.sales;

import componentmodules.ComponentModule;

import checks.ObjectChecks;

import inject.Provider;

public final class ComponentModuleProvider
        implements Provider<ComponentModule> {
    public final AppComponent component;

    public ComponentModuleProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final ComponentModule get() {
        // The module is asked for afresh on every get(); nothing is cached here.
        ComponentModule module = component.loanCommonApi.getComponentModule();
        ObjectChecks.checkNotNullFromComponent(module);
        return module;
    }
}
