/*
 * Dagger factory, shared through its Holder singleton, that returns a new ServicePackagesNavigator
 * as the ExternalLauncher on every get() call.
 */
package brokerage;

import app.launch.ExternalLauncher;
import servicepackages.navigation.ServicePackagesNavigator;
import dagger.internal.Factory;

public final class ServiceProviderSupplier implements Factory<ExternalLauncher> {

    public static final class Holder {

        public static final ServiceProviderSupplier instance = new ServiceProviderSupplier();
    }

    @Override
    public final ExternalLauncher get() {
        return new ServicePackagesNavigator();
    }
}
