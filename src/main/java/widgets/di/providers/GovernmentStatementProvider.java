/*
 * Supplies the government statement widgets API's component key, fetched on each get call and
 * passed through ObjectChecks.checkNotNull; WidgetsComponentFactory binds it as the fourth key.
 */
package widgets.di.providers;

import checks.ObjectChecks;

import widgets.api.ComponentKey;

import inject.ValueProvider;

import ru.melrano.mobile.feature.efs.governmentstatement.api.di.GovernmentStatementWidgetsApi;

public final class GovernmentStatementProvider implements ValueProvider<ComponentKey> {
    public final GovernmentStatementWidgetsApi api;

    public GovernmentStatementProvider(GovernmentStatementWidgetsApi api) {
        this.api = api;
    }

    @Override
    public final ComponentKey get() {
        ComponentKey key = this.api.getComponentKey();
        ObjectChecks.checkNotNull(key);
        return key;
    }
}
