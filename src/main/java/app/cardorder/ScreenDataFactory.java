/*
 * Dagger provider that returns the IdentityCacheStateProvider from IdentityDependencies,
 * null-checked. WorkflowWidgetFactory passes it unchanged into each WorkflowWidget it builds.
 */
package app.cardorder;

import identitycache.IdentityCacheStateProvider;

import identitydependencies.IdentityDependencies;

import dagger.internal.Provider;

public final class ScreenDataFactory implements Provider<IdentityCacheStateProvider> {
    public final IdentityDependencies screenDataProvider;

    public ScreenDataFactory(IdentityDependencies screenDataProvider) {
        this.screenDataProvider = screenDataProvider;
    }

    @Override
    public IdentityCacheStateProvider get() {
        IdentityCacheStateProvider screenData = this.screenDataProvider.getIdentityCacheStateProvider();
        dagger.internal.Preconditions.checkNotNullFromProvides(screenData);
        return screenData;
    }
}
