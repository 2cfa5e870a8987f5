/*
 * Holds eight ready-made dependency instances and, on each get(), builds a new MyClientsViewModel
 * from them. The parameter names end in Provider, but each one is a plain instance stored as is.
 * Every view model made by one factory therefore shares the same dispatchers, data source,
 * resolver, services and analytics. Unlike the product and service factories, this one reads no
 * feature toggle.
 */
package app.myclients;

import V5.g;

import activityprovider.ActivityProvider;

import bridgeservice.BridgeService;

import clientsanalytics.MyClientsAnalytics;

import dispatchers.CoroutineDispatchers;

import gateway.ServiceGateway;

import income.datasource.DataSource;

import presentation.MyClientsViewModel;

import resources.ResourceManager;

import icons.IllustrationResolver;

public final class MyClientsFactory implements g {

    public final CoroutineDispatchers session;
    public final DataSource repository;
    public final ResourceManager config;
    public final IllustrationResolver mapper;
    public final BridgeService bridge;
    public final ServiceGateway gateway;
    public final MyClientsAnalytics settings;
    public final ActivityProvider analytics;

    public MyClientsFactory(
            final CoroutineDispatchers sessionProvider,
            final DataSource repositoryProvider,
            final ResourceManager configProvider,
            final IllustrationResolver mapperProvider,
            final BridgeService virtualCardsEnabledProvider,
            final ServiceGateway shouldShowPinPromoProvider,
            final MyClientsAnalytics analyticDelegateProvider,
            final ActivityProvider allProductsFeatureFlagProvider
    ) {
        this.session = sessionProvider;
        this.repository = repositoryProvider;
        this.config = configProvider;
        this.mapper = mapperProvider;
        this.bridge = virtualCardsEnabledProvider;
        this.gateway = shouldShowPinPromoProvider;
        this.settings = analyticDelegateProvider;
        this.analytics = allProductsFeatureFlagProvider;
    }

    /**
     * Returns a fresh view model on every call. The arguments follow the constructor's order, so
     * swapping two fields of the same type would not be caught.
     */
    @Override
    public final Object get() {
        return new MyClientsViewModel(
                session,
                repository,
                config,
                mapper,
                bridge,
                gateway,
                settings,
                analytics
        );
    }
}
