/*
 * Serves the reflector component key through one provider field that
 * ServicePackagesReflectorModule fills in.
 */
package brokerage;

import widgets.api.ComponentKey;

import dagger.internal.Provider;

import ru.melrano.mobile.feature.efs.servicepackages.api.di.EfsReflectorServicePackagesApi;

public final class ReflectorApiComponent implements EfsReflectorServicePackagesApi {
    public Provider<ComponentKey> reflectorProvider;

    @Override
    public final ComponentKey getReflector() {
        // Throws NullPointerException if called before that field is set.
        return this.reflectorProvider.get();
    }
}
