/*
 * Creates a new ContractConditionsHolder on each get().
 * ContractDetailsComponent.getContractConditionsHolder passes through whatever its provider
 * returns, and this factory keeps no state of its own.
 */
package app.di2;

import factory.InstanceFactory;

import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.conditions.ContractConditionsHolder;

public final class ConditionsPresenterFactory implements InstanceFactory<ContractConditionsHolder> {

    @Override
    public final ContractConditionsHolder get() {
        return new ContractConditionsHolder();
    }

    public static final class InstanceHolder {
        public static final ConditionsPresenterFactory INSTANCE = new ConditionsPresenterFactory();
    }

}
