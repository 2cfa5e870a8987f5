/*
 * Holds the providers behind the TaldaVelWorkflowApi getters, and each getter just delegates to
 * its field's get(). TaldaVelModule creates the component and then fills the three provider
 * fields, so a getter called before that throws NullPointerException. The nested providers are
 * lazy adapters: each keeps one upstream dependency and reads one object from it on get().
 * Dagger's checkNotNullFromProvides throws NullPointerException when that object is null.
 */
package app.config;

import analytics.AnalyticsGateway;
import carddeps.CardDependencies;
import components.ComponentHolder;
import widgets.api.ComponentKey;
import componentmodule.ComponentModule;
import toggles.FeatureToggleManager;
import receiptstatus.ReceiptStatusApi;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.feature.efs.taldavel.api.di.TaldaVelWorkflowApi;
import dagger.internal.Provider;

public final class TaldaVelComponent implements TaldaVelWorkflowApi {

    /**
     * TaldaVelModule sets this to a DoubleCheck wrapper, so getWidgetProcessor returns the same
     * instance on every call.
     */
    public Provider<ComponentKey> gatewayProvider;
    public Provider<ComponentModule> walletProvider;
    public Provider<ReceiptStatusApi> workflowProvider;

    @Override
    public final ComponentKey getWidgetProcessor() {
        return this.gatewayProvider.get();
    }

    @Override
    public final ReceiptStatusApi getWorkflowRouter() {
        return this.workflowProvider.get();
    }

    @Override
    public final ComponentModule getFlowConfig() {
        return this.walletProvider.get();
    }

    public static final class WalletProvider implements Provider<FeatureToggleManager> {

        /**
         * Upstream source; get() asks it for the feature toggle manager on each call and caches
         * nothing itself.
         */
        public final ComponentHolder dependencies;

        public WalletProvider(final ComponentHolder dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final FeatureToggleManager get() {
            final FeatureToggleManager lrt = this.dependencies.getFeatureToggleManager();
            dagger.internal.Preconditions.checkNotNullFromProvides(lrt);
            return lrt;
        }
    }

    public static final class WorkflowProvider implements Provider<ReceiptStatusApi> {

        public final WorkflowCoreExternalApi api;

        public WorkflowProvider(final WorkflowCoreExternalApi api) {
            this.api = api;
        }

        @Override
        public final ReceiptStatusApi get() {
            ReceiptStatusApi receiptStatusApi = this.api.getReceiptStatusApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(receiptStatusApi);
            return receiptStatusApi;
        }
    }

    public static final class ProfileProvider implements Provider<AnalyticsGateway> {

        public final CardDependencies dependencies;

        public ProfileProvider(final CardDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final AnalyticsGateway get() {
            // Fails here with NullPointerException rather than passing a null analytics gateway
            // into the CombinedProvider that TaldaVelModule builds.
            final AnalyticsGateway lrt = this.dependencies.getAnalyticsGateway();
            dagger.internal.Preconditions.checkNotNullFromProvides(lrt);
            return lrt;
        }
    }
}
