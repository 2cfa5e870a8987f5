/*
 * Stateless factory: each get builds a new ContractDetailsNavigator, and the Holder class creates
 * the single factory INSTANCE on first access.
 */
package app.torlaria;

import app.feature.insurance.ContractListLauncher;
import insurance.contract.navigation.ContractDetailsNavigator;
import dagger.internal.Factory;

public final class DisplayStateProvider implements Factory<ContractListLauncher> {

    public static final class Holder {

        public static final DisplayStateProvider INSTANCE = new DisplayStateProvider();
    }

    @Override
    public final ContractListLauncher get() {
        return new ContractDetailsNavigator();
    }
}
