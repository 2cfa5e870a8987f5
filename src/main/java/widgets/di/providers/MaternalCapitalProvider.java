/*
 * Supplies the component module of the maternal capital statement API, fetched on each get call
 * and passed through ObjectChecks.checkNotNull; WidgetsComponentFactory hands it to WidgetsInvoker
 * as the only module registered alongside the keys.
 */
package widgets.di.providers;

import checks.ObjectChecks;

import inject.ValueProvider;

import workflow.modules.ComponentModule;

import ru.melrano.mobile.feature.efs.govsocialstatements.api.di.MaternalCapitalStatementExternalApi;

public final class MaternalCapitalProvider implements ValueProvider<ComponentModule> {
    public final MaternalCapitalStatementExternalApi api;

    public MaternalCapitalProvider(MaternalCapitalStatementExternalApi api) {
        this.api = api;
    }

    @Override
    public final ComponentModule get() {
        ComponentModule module = this.api.getComponentModule();
        ObjectChecks.checkNotNull(module);
        return module;
    }
}
