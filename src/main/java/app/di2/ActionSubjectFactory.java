/*
 * Stateless factory whose get() builds a new, separate LiveEvent for contract-details actions on
 * every call, so callers that must share events have to keep one instance.
 */
package app.di2;

import viewmodel.LiveEvent;
import factory.InstanceFactory;

import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsAction;

public final class ActionSubjectFactory implements InstanceFactory<LiveEvent<ContractDetailsAction>> {

    @Override
    public final LiveEvent<ContractDetailsAction> get() {
        return new LiveEvent<>();
    }

    public static final class InstanceHolder {
        public static final ActionSubjectFactory INSTANCE = new ActionSubjectFactory();
    }

}
