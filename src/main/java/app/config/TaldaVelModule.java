/*
 * Builds a TaldaVelComponent from four dependencies fetched from the base module and checks each
 * one for null before any wiring. It then assigns the component's three provider fields, wrapping
 * each in Dagger's DoubleCheck so every getter caches its first result for the component's
 * lifetime. No object is requested from the dependencies here; the nested providers pull from them
 * only when a getter first runs.
 */
package app.config;

import carddeps.CardDependencies;
import combinedproviders.CombinedProvider;
import components.ComponentHolder;
import featureapi.FeatureApi;
import modules.BaseModule;
import singleproviders.SingleSourceProvider;
import toggleapi.ToggleApi;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.feature.efs.taldavel.api.di.TaldaVelWorkflowApi;
import dagger.internal.Provider;

public class TaldaVelModule extends BaseModule<TaldaVelWorkflowApi> {

    public final FeatureApi createComponent() {
        CardDependencies cardDependencies = this.getDependency(CardDependencies.class);
        ComponentHolder componentHolder = this.getDependency(ComponentHolder.class);
        ToggleApi toggles = this.getDependency(ToggleApi.class);
        WorkflowCoreExternalApi workflowCoreApi = this.getDependency(WorkflowCoreExternalApi.class);
        // fail fast if a dependency is missing
        cardDependencies.getClass();
        componentHolder.getClass();
        toggles.getClass();
        workflowCoreApi.getClass();
        TaldaVelComponent component = new TaldaVelComponent();
        component.gatewayProvider = dagger.internal.DoubleCheck.provider(ComponentKeyFactory.Holder.INSTANCE);
        // WalletProvider and ProfileProvider feed one combined source, and getFlowConfig's result
        // comes from that pair, cached by DoubleCheck.
        TaldaVelComponent.WalletProvider walletProvider = new TaldaVelComponent.WalletProvider(componentHolder);
        TaldaVelComponent.ProfileProvider profileProvider = new TaldaVelComponent.ProfileProvider(cardDependencies);
        component.walletProvider = dagger.internal.DoubleCheck.provider(new CombinedProvider(walletProvider, profileProvider, 4));
        TaldaVelComponent.WorkflowProvider workflowProvider = new TaldaVelComponent.WorkflowProvider(workflowCoreApi);
        // The raw Provider cast lets the wrapper be stored in the typed workflowProvider field.
        component.workflowProvider = dagger.internal.DoubleCheck.provider((Provider) new SingleSourceProvider(workflowProvider, 11));
        return component;
    }

    protected TaldaVelModule() {
        super(null);
    }
}
