/*
 * Dagger provider that returns the scooter activation router, a ComponentKey, from
 * ScooterActivationApi on each get() call, after Dagger's null check.
 */
package app.cardorder;

import widgets.api.ComponentKey;

import ru.melrano.mobile.feature.scooteractivation.api.di.ScooterActivationApi;

import dagger.internal.Provider;

public final class ScooterActivationFactory implements Provider<ComponentKey> {
    public final ScooterActivationApi scooterActivationApi;

    public ScooterActivationFactory(ScooterActivationApi citySelectionApi) {
        this.scooterActivationApi = citySelectionApi;
    }

    @Override
    public ComponentKey get() {
        ComponentKey router = this.scooterActivationApi.getScooterActivationRouter();
        dagger.internal.Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
