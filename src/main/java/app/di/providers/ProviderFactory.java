/*
 * Supplies either a workflow state machine or a ProvidersInteractor, depending on which of the two
 * constructors built it. Each constructor stores its six providers in the same six fields and
 * fixes kind. get then casts those fields back to the component-specific provider types and pulls
 * every dependency afresh on each call. What each field holds depends on the constructor, not on
 * its name.
 */
package app.di.providers;

import inject.Provider;

import inject.ValueProvider;

import providers.ProvidersUseCase;
import providers.ProvidersInteractor;

import providersdi.ProvidersComponent;

import workflowdi.WorkflowComponent;

import workflow.setup.WorkflowBuilder;

import sessions.SessionRepository;

import apiprovider.ApiProvider;

import statemachine.WorkflowStateMachine;

import kotlin.jvm.functions.Function1;

import featureconfig.FeatureConfig;

import options.OptionsApi;

import device.DeviceTypeChecker;

import strings.StringResolver;

import workflowanalytics.WorkflowAnalyticsPlugin;

import apimapper.ApiMapperProvider;

import dispatchers.CoroutineDispatchers;

import checks.ObjectChecks;

import toggles.FeatureToggleManager;
import toggles.providers.ProvidersFeatureToggle;

import analytics.Analytics;

public final class ProviderFactory implements Provider {

    /**
     * Set to 1 by the providers constructor and 0 by the workflow one; get branches on this value,
     * and its casts hold only for the matching constructor.
     */
    public final int kind;
    public final ValueProvider paramsProvider;
    public final ValueProvider viewModelProvider;
    public final ValueProvider dispatcherProvider;
    public final ValueProvider repositoryProvider;
    public final ValueProvider scopeProvider;
    public final ValueProvider storeProvider;

    /**
     * Kind 1: paramsProvider holds the dispatchers, viewModelProvider the feature config,
     * dispatcherProvider the use case, repositoryProvider the feature toggles, scopeProvider the
     * session repository and storeProvider the analytics.
     */
    public ProviderFactory(ProvidersComponent.DispatchersProvider paramsProvider, ProvidersComponent.FeatureConfigProvider viewModelProvider, ValueProvider dispatcherProvider, ProvidersComponent.FeatureTogglesProvider repositoryProvider, ValueProvider scopeProvider, ProvidersComponent.AnalyticsProvider storeProvider) {
        this.kind = 1;
        this.paramsProvider = (ValueProvider) paramsProvider;
        this.viewModelProvider = (ValueProvider) viewModelProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = (ValueProvider) repositoryProvider;
        this.scopeProvider = scopeProvider;
        this.storeProvider = (ValueProvider) storeProvider;
    }

    /**
     * Kind 0: dispatcherProvider holds the API provider, paramsProvider the device type checker,
     * viewModelProvider the string resolver, scopeProvider the analytics plugin,
     * repositoryProvider the API mapper source and storeProvider the options API.
     */
    public ProviderFactory(ValueProvider dispatcherProvider, WorkflowComponent.DeviceTypeCheckerProvider paramsProvider, WorkflowComponent.StringResolverProvider viewModelProvider, ValueProvider scopeProvider, WorkflowComponent.ApiMapperSource repositoryProvider, WorkflowComponent.OptionsApiProvider storeProvider) {
        this.kind = 0;
        this.dispatcherProvider = dispatcherProvider;
        this.paramsProvider = (ValueProvider) paramsProvider;
        this.viewModelProvider = (ValueProvider) viewModelProvider;
        this.scopeProvider = scopeProvider;
        this.repositoryProvider = (ValueProvider) repositoryProvider;
        this.storeProvider = (ValueProvider) storeProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Fetches the workflow dependencies and hands them to a WorkflowBuilder, which
                // OptionsApi.create receives as a Function1. The mapper comes before the analytics
                // plugin in the builder's arguments, unlike the fetch order.
                ApiProvider apiProvider = (ApiProvider) this.dispatcherProvider.get();
                DeviceTypeChecker deviceTypeChecker = (DeviceTypeChecker) ((WorkflowComponent.DeviceTypeCheckerProvider) this.paramsProvider).get();
                StringResolver stringResolver = (StringResolver) ((WorkflowComponent.StringResolverProvider) this.viewModelProvider).get();
                WorkflowAnalyticsPlugin analyticsPlugin = (WorkflowAnalyticsPlugin) this.scopeProvider.get();
                // The mapper source is not fetched with get; its dependencies object supplies the
                // mapper provider directly.
                ApiMapperProvider map = ((WorkflowComponent.ApiMapperSource) this.repositoryProvider).dependencies.getApiMapperProvider();
                WorkflowStateMachine stateMachine = ((OptionsApi) ((WorkflowComponent.OptionsApiProvider) this.storeProvider).get()).create((Function1) new WorkflowBuilder(apiProvider, deviceTypeChecker, stringResolver, map, analyticsPlugin, 1));
                // The built machine passes through ObjectChecks.checkNotNull before it is
                // returned.
                ObjectChecks.checkNotNull(stateMachine);
                return stateMachine;
            default:
                // Builds the interactor from the dispatchers, feature config, use case, session
                // repository and analytics, plus the ProvidersFeatureToggle looked up in the
                // toggle manager at call time.
                CoroutineDispatchers dispatchersFromComponent = (CoroutineDispatchers) ((ProvidersComponent.DispatchersProvider) this.paramsProvider).get();
                FeatureConfig feature = (FeatureConfig) ((ProvidersComponent.FeatureConfigProvider) this.viewModelProvider).get();
                ProvidersUseCase useCase = (ProvidersUseCase) this.dispatcherProvider.get();
                FeatureToggleManager featureToggles = (FeatureToggleManager) ((ProvidersComponent.FeatureTogglesProvider) this.repositoryProvider).get();
                SessionRepository sessionRepository = (SessionRepository) this.scopeProvider.get();
                Analytics analytics = (Analytics) ((ProvidersComponent.AnalyticsProvider) this.storeProvider).get();
                return new ProvidersInteractor(dispatchersFromComponent, feature, useCase, (ProvidersFeatureToggle) featureToggles.getFeature(ProvidersFeatureToggle.class), sessionRepository, analytics);
        }
    }
}
