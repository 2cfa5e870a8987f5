package app.torlaria;

import app.feature.insurance.ContractListLauncher;
import insurance.contract.navigation.ContractDetailsNavigator;

/**
 * Stateless factory; get returns a new ContractDetailsNavigator on every call.
 */
public final class DisplayStateProvider implements Cq.d_2<ContractListLauncher> {

    /**
     * The holder idiom creates INSTANCE only when Holder is first used.
     */
    public static final class Holder {

        public static final DisplayStateProvider INSTANCE = new DisplayStateProvider();
    }

    @Override
    public final ContractListLauncher get() {
        return new ContractDetailsNavigator();
    }
}
