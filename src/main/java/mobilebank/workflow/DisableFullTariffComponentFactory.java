/*
 * Builds a DisableFullTariffComponent from the two apis fetched with getApi. After both pass null
 * checks, they are wrapped in the component's three adapter providers, which are handed to a
 * TariffWorkflowFactory; the resulting workflow provider is cached through DoubleCheck.provider.
 */
package mobilebank.workflow;

import java.util.Objects;

import dagger.internal.DoubleCheck;

import featureapi.FeatureApi;

import modules.BaseInnerModule;

import tariffworkflow.TariffWorkflowFactory;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.common.MobileBankWorkflowApi;
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.disablefulltariff.DisableFullTariffWorkflowApi;

public final class DisableFullTariffComponentFactory extends BaseInnerModule<DisableFullTariffWorkflowApi> {
    public final FeatureApi createComponent() {
        MobileBankWorkflowApi mobilebankApi = getApi(MobileBankWorkflowApi.class);
        WorkflowCoreExternalApi workflowCoreApi = getApi(WorkflowCoreExternalApi.class);
        // Both lookups run before either check, and a null from getApi throws NullPointerException
        // here instead of at a later get().
        Objects.requireNonNull(mobilebankApi);
        Objects.requireNonNull(workflowCoreApi);
        DisableFullTariffComponent component = new DisableFullTariffComponent();
        DisableFullTariffComponent.MobileBankWorkflowProvider mobileBankWorkflowProvider = new DisableFullTariffComponent.MobileBankWorkflowProvider(mobilebankApi);
        DisableFullTariffComponent.WorkflowCoreProvider workflowCoreProvider = new DisableFullTariffComponent.WorkflowCoreProvider(workflowCoreApi);
        // mobilebankApi backs two adapters: this one for the state and the one above for
        // ApiProvider.
        DisableFullTariffComponent.MobileBankStateProvider mobileBankStateProvider = new DisableFullTariffComponent.MobileBankStateProvider(mobilebankApi);
        // The trailing 1 is passed to TariffWorkflowFactory unchanged. The component keeps only
        // the value DoubleCheck.provider returns.
        component.workflowProvider = DoubleCheck.provider(new TariffWorkflowFactory(
                mobileBankWorkflowProvider,
                workflowCoreProvider,
                mobileBankStateProvider,
                1
        ));
        // Every call builds a new component, each with its own cached state machine.
        return component;
    }
}
