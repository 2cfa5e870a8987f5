/*
 * Dagger factory that assembles a workflow API provider. get() reads six values from its
 * providers: a workflow path, three component keys, an API client and a footer config. It packs
 * them into a ScreenSetupAction, hands that to the CoreApi from the seventh provider, and casts
 * the result of create to ApiProvider. Nothing is cached, so every call reads all providers again.
 */
package brokerage;

import app.servicepackage.WorkflowPath;
import dagger.internal.Provider;
import dagger.internal.Factory;

public final class WorkflowProviderSupplier implements Factory<workflowapi.ApiProvider> {
    public final Provider<WorkflowPath> configProvider;
    /**
     * The state, context and auth providers all yield ComponentKey values. Because they share a
     * type, only their position in the ScreenSetupAction constructor (state, context, auth) tells
     * them apart, so swapping them would compile unnoticed.
     */
    public final Provider<widgets.api.ComponentKey> stateProvider;
    public final ComponentProviders.ContextKeyProvider contextProvider;
    public final ComponentProviders.AuthKeyProvider authProvider;
    public final ComponentProviders.ClientProvider clientProvider;
    /**
     * Despite its name, this provider supplies the footer config. It is passed to
     * ScreenSetupAction just before the workflow path, which is read first but passed last.
     */
    public final Provider<primescreen.FooterConfig> mapperProvider;
    public final ComponentProviders.CoreApiProvider factoryProvider;

    public WorkflowProviderSupplier(
            Provider configProvider,
            Provider stateProvider,
            ComponentProviders.ContextKeyProvider contextProvider,
            ComponentProviders.AuthKeyProvider authProvider,
            ComponentProviders.ClientProvider clientProvider,
            Provider mapperProvider,
            ComponentProviders.CoreApiProvider factoryProvider
    ) {
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.contextProvider = contextProvider;
        this.authProvider = authProvider;
        this.clientProvider = clientProvider;
        this.mapperProvider = mapperProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final workflowapi.ApiProvider get() {
        WorkflowPath workflowPath = (WorkflowPath) this.configProvider.get();
        widgets.api.ComponentKey stateKey = (widgets.api.ComponentKey) this.stateProvider.get();
        widgets.api.ComponentKey contextKey = (widgets.api.ComponentKey) this.contextProvider.get();
        widgets.api.ComponentKey authKey = (widgets.api.ComponentKey) this.authProvider.get();
        client.ApiClient apiClient = (client.ApiClient) this.clientProvider.get();
        primescreen.FooterConfig footerConfig = (primescreen.FooterConfig) this.mapperProvider.get();
        return (workflowapi.ApiProvider) ((coreapi.CoreApi) this.factoryProvider.get())
                .create(new ScreenSetupAction(stateKey, contextKey, authKey, apiClient, footerConfig, workflowPath));
    }
}
