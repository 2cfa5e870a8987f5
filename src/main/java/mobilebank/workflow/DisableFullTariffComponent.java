/*
 * Serves the disable-full-tariff workflow state machine through DisableFullTariffWorkflowApi.
 * Three nested adapters turn single getters on MobileBankWorkflowApi and WorkflowCoreExternalApi
 * into dagger Providers that a workflow factory can call on demand.
 * DisableFullTariffComponentFactory must assign workflowProvider before getWorkflow is used;
 * otherwise getWorkflow throws NullPointerException.
 */
package mobilebank.workflow;

import apiprovider.ApiProvider;

import options.OptionsApi;

import statemachine.WorkflowStateMachine;

import mobilebankstate.MobileBankState;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.common.MobileBankWorkflowApi;
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.disablefulltariff.DisableFullTariffWorkflowApi;
import dagger.internal.Provider;

public final class DisableFullTariffComponent implements DisableFullTariffWorkflowApi {
    /**
     * Set once by the factory to a DoubleCheck wrapper, so every getWorkflow call on one component
     * returns the same state machine.
     */
    public Provider<WorkflowStateMachine> workflowProvider;

    @Override // ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.disablefulltariff.DisableFullTariffWorkflowApi
    public WorkflowStateMachine getWorkflow() {
        return this.workflowProvider.get();
    }

    /**
     * Each nested provider keeps the api it was given. On every get() it reads one value, passes
     * it to dagger.internal.Preconditions.checkNotNullFromProvides, then returns it.
     */
    public static final class MobileBankStateProvider implements Provider<MobileBankState> {
        public final MobileBankWorkflowApi api;

        public MobileBankStateProvider(MobileBankWorkflowApi api) {
            this.api = api;
        }

        @Override // Provider
        public MobileBankState get() {
            MobileBankState state = this.api.getMobileBankState();
            // Throws NullPointerException right here if the api returns null, so a missing state
            // fails at lookup instead of inside the workflow.
            dagger.internal.Preconditions.checkNotNullFromProvides(state);
            return state;
        }
    }

    /**
     * Supplies ApiProvider; in the factory it shares one MobileBankWorkflowApi with
     * MobileBankStateProvider.
     */
    public static final class MobileBankWorkflowProvider implements Provider<ApiProvider> {
        public final MobileBankWorkflowApi api;

        public MobileBankWorkflowProvider(MobileBankWorkflowApi api) {
            this.api = api;
        }

        @Override // Provider
        public ApiProvider get() {
            ApiProvider provider = this.api.getApiProvider();
            dagger.internal.Preconditions.checkNotNullFromProvides(provider);
            return provider;
        }
    }

    /**
     * Nothing here caches, so each get() asks WorkflowCoreExternalApi for OptionsApi again.
     */
    public static final class WorkflowCoreProvider implements Provider<OptionsApi> {
        public final WorkflowCoreExternalApi api;

        public WorkflowCoreProvider(WorkflowCoreExternalApi api) {
            this.api = api;
        }

        @Override // Provider
        public OptionsApi get() {
            OptionsApi options = this.api.getOptionsApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(options);
            return options;
        }
    }
}
