/*
 * Dagger provider that returns the sales tools router, a ComponentKey, from SalesToolsApi on each
 * get() call, rejecting a null value.
 */
package app.cardorder;

import widgets.api.ComponentKey;

import ru.melrano.mobile.di.SalesToolsApi;

import dagger.internal.Provider;

public final class SalesToolsFactory implements Provider<ComponentKey> {
    public final SalesToolsApi salesToolsApi;

    public SalesToolsFactory(SalesToolsApi citySelectionApi) {
        this.salesToolsApi = citySelectionApi;
    }

    @Override
    public ComponentKey get() {
        ComponentKey router = this.salesToolsApi.getSalesToolsRouter();
        dagger.internal.Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
