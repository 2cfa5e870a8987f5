/*
 * Holds nine dependency instances and, on each get(), builds a new ServiceViewModel from them.
 * Like ProductFactory, it swaps the FeatureToggleManager for the SempLkFeatureToggle it looks up
 * at that moment. It passes that toggle in the eighth position, followed by analytics. The other
 * eight values are kept from construction, so every ServiceViewModel from one factory shares them.
 */
package app.myclients;

import V5.g;

import activityprovider.ActivityProvider;

import bridgeservice.BridgeService;

import clientsanalytics.MyClientsAnalytics;

import dispatchers.CoroutineDispatchers;

import gateway.ServiceGateway;

import income.datasource.DataSource;

import presentation.ServiceViewModel;

import resources.ResourceManager;

import featuretoggle.SempLkFeatureToggle;

import toggles.FeatureToggleManager;

import icons.IllustrationResolver;

public final class ServiceFactory implements g {

    public final CoroutineDispatchers session;
    public final DataSource repository;
    public final ResourceManager config;
    public final IllustrationResolver mapper;
    public final BridgeService bridge;
    public final ServiceGateway gateway;
    public final ActivityProvider settings;
    public final FeatureToggleManager router;
    public final MyClientsAnalytics analytics;

    public ServiceFactory(
            final CoroutineDispatchers sessionProvider,
            final DataSource repositoryProvider,
            final ResourceManager configProvider,
            final IllustrationResolver mapperProvider,
            final BridgeService virtualCardsEnabledProvider,
            final ServiceGateway shouldShowPinPromoProvider,
            final ActivityProvider analyticDelegateProvider,
            final FeatureToggleManager dialogApiProvider,
            final MyClientsAnalytics allProductsFeatureFlagProvider
    ) {
        this.session = sessionProvider;
        this.repository = repositoryProvider;
        this.config = configProvider;
        this.mapper = mapperProvider;
        this.bridge = virtualCardsEnabledProvider;
        this.gateway = shouldShowPinPromoProvider;
        this.settings = analyticDelegateProvider;
        this.router = dialogApiProvider;
        this.analytics = allProductsFeatureFlagProvider;
    }

    /**
     * Each call performs one toggle lookup and creates one new view model. Nothing is cached
     * between calls.
     */
    @Override
    public final Object get() {
        // This cast fails with ClassCastException if the manager returns another type for this
        // key.
        SempLkFeatureToggle featureToggle = (SempLkFeatureToggle) router.getToggle(SempLkFeatureToggle.class);
        return new ServiceViewModel(
                session,
                repository,
                config,
                mapper,
                bridge,
                gateway,
                settings,
                featureToggle,
                analytics
        );
    }
}
