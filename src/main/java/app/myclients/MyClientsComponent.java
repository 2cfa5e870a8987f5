/*
 * Builds the object graph for the my-clients screens from twelve external APIs. It hands out three
 * view model factories, an icon resolver, a deeplink navigator and a bridge client. The
 * constructor wraps each external API in a small Get*Provider adapter, then chains factories so
 * that each cached provider is built after the providers it takes: the service view model factory
 * sits on the data source, which sits on the service, which sits on the API and config providers.
 * Providers wrapped in DoubleCheck create their object on the first get() and return that same
 * object afterwards, while the adapters ask their API again on every call. The public getters only
 * read these providers.
 */
package app.myclients;

import activity.ActivityApi;

import activityprovider.ActivityProvider;

import analytics.AnalyticsGateway;

import bindings.TripleDependencyFactory;

import bridge.BridgeApi;

import bridgeclient.BridgeClient;

import bridgeservice.BridgeService;

import carddeps.CardDependencies;

import clientsanalytics.MyClientsAnalytics;

import clientsapi.MyClientsApi;

import clientsservice.MyClientsConfig;
import clientsservice.MyClientsService;

import clientsstore.MyClientsStoreFactory;

import dispatchers.CoroutineDispatchers;

import datasource.DataSourceApi;

import datasourceclient.DataSourceClient;

import deeplink.DeeplinkUriNavigator;

import dispatchers.CoroutineDispatchersProvider;

import efs.EfsApi;

import featuretoggle.FeatureToggleApi;

import gateway.ServiceGateway;

import helpers.HelperDependencies;

import income.datasource.DataSource;

import inputs.SingleInputFactory;

import links.PairSourceFactory;

import logger.LoggerApi;

import logging.Logger;

import paymentdeps.PaymentDependencies;

import presentation.MyClientsViewModel;
import presentation.ProductViewModel;
import presentation.ServiceViewModel;

import productstore.ProductStoreFactory;

import providers.SingleDependencyFactory;

import resources.ResourceManager;

import services.ServicesApi;

import sources.SingleSourceFactory;

import suppliers.PairDependencyFactory;

import switchfactories.PairInputFactory;
import switchfactories.TripleInputFactory;

import featuretoggle.FeatureToggleFacade;

import toggles.FeatureToggleManager;

import viewmodel.ViewModelFactory;

import widgets.IconLoader;
import icons.IconResolver;
import widgets.IllustrationLoader;
import icons.IllustrationResolver;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.advformats.api.di.AdvFormatsExtAnalyticApi;
import ru.melrano.mobile.feature.efs.selfemployed.impl.myclients.di.SempMyClientsInnerApi;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * Hand-wired dependency graph of the my-clients feature.
 */
public final class MyClientsComponent implements SempMyClientsInnerApi {
    /**
     * Kept as the raw API rather than as a provider, so that getBridgeClient can ask it afresh on
     * each call.
     */
    public final BridgeApi bridgeApi;
    /**
     * Not wrapped in DoubleCheck, so each consumer's get() asks dispatchersProvider again. It
     * feeds the service, the data source and all three view model factories.
     */
    public final GetCoroutineDispatchersProvider coroutineDispatchersProvider;
    /**
     * Cached: the first get() runs the TripleInputFactory once, and later calls return that same
     * MyClientsApi.
     */
    public final dagger.internal.Provider<MyClientsApi> myClientsApiProvider;
    public final dagger.internal.Provider<MyClientsConfig> myClientsConfigProvider;
    public final dagger.internal.Provider<MyClientsService> myClientsServiceProvider;
    public final dagger.internal.Provider<DataSource> dataSourceProvider;
    /**
     * Plain adapters like this one go straight into the view model factories. Whether two calls
     * yield the same object depends on the upstream API, not on this component.
     */
    public final GetResourceManagerProvider resourceManagerProvider;
    public final dagger.internal.Provider<IllustrationResolver> illustrationResolverProvider;
    public final GetBridgeServiceProvider bridgeServiceProvider;
    public final GetServiceGatewayProvider serviceGatewayProvider;
    public final GetActivityProviderProvider activityProviderProvider;
    public final GetFeatureToggleManagerProvider featureToggleManagerProvider;
    public final GetAnalyticsGatewayProvider analyticsGatewayProvider;
    /**
     * One cached analytics object, shared by all three view model factories, so they report
     * through the same MyClientsAnalytics instance.
     */
    public final dagger.internal.Provider<MyClientsAnalytics> myClientsAnalyticsProvider;
    /**
     * Because these three view model factory providers are cached, each getter returns one
     * ViewModelFactory per component instance. A second component builds its own.
     */
    public final dagger.internal.Provider<ViewModelFactory<ServiceViewModel>> serviceViewModelFactoryProvider;
    public final dagger.internal.Provider<ViewModelFactory<MyClientsViewModel>> myClientsViewModelFactoryProvider;
    public final dagger.internal.Provider<ViewModelFactory<ProductViewModel>> productViewModelFactoryProvider;
    public final dagger.internal.Provider<DeeplinkUriNavigator> deeplinkUriNavigatorProvider;
    public final dagger.internal.Provider<IconResolver> iconResolverProvider;

    public MyClientsComponent(AdvFormatsExtAnalyticApi advFormatsExtAnalyticApi, CardDependencies cardDependencies,
            CoroutineDispatchersProvider dispatchersProvider, ServicesApi servicesApi,
            PaymentDependencies paymentDependencies, FeatureToggleApi featureToggleApi, LoggerApi loggerApi,
            ActivityApi activityApi, DataSourceApi dataSourceApi, BridgeApi bridgeApi,
            WorkflowWidgetsCoreExternalApi workflowWidgetsCoreExternalApi, HelperDependencies helperDependencies) {
        this.bridgeApi = bridgeApi;
        // Kept as a field because the service, the data source and every view model factory take
        // it.
        coroutineDispatchersProvider = new GetCoroutineDispatchersProvider(dispatchersProvider);
        // Adapters that feed only one factory stay local. They remain reachable only through the
        // factory that captured them.
        GetEfsApiProvider efsApiProvider = new GetEfsApiProvider(paymentDependencies);
        GetLoggerProvider loggerProvider = new GetLoggerProvider(loggerApi);
        GetDataSourceClientProvider dataSourceClientProvider = new GetDataSourceClientProvider(dataSourceApi);
        // The raw cast lets the untyped factory fill a typed field. Because of erasure, a type
        // mismatch would surface as ClassCastException only where the value is used.
        myClientsApiProvider = dagger.internal.DoubleCheck.provider(
                (dagger.internal.Provider) new TripleInputFactory(efsApiProvider, loggerProvider, dataSourceClientProvider, 6));
        GetFeatureToggleFacadeProvider featureToggleFacadeProvider =
                new GetFeatureToggleFacadeProvider(featureToggleApi);
        // Config depends only on the feature toggle facade. It must exist before the service
        // provider below, which takes it.
        myClientsConfigProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) new SingleDependencyFactory(featureToggleFacadeProvider, 10));
        // Takes the cached API and config plus the uncached dispatchers adapter, so the one
        // MyClientsService is built with whatever dispatchers that first get() returned.
        myClientsServiceProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) new TripleDependencyFactory(myClientsApiProvider,
                myClientsConfigProvider, coroutineDispatchersProvider, 6));
        // The single DataSource shared by every view model factory. Because it is built on the
        // cached service, all screens read through the same service instance.
        dataSourceProvider = dagger.internal.DoubleCheck.provider(
                (dagger.internal.Provider) new PairDependencyFactory(myClientsServiceProvider, coroutineDispatchersProvider, 9));
        // From here the adapters are kept as fields because several view model factories take
        // them.
        resourceManagerProvider = new GetResourceManagerProvider(helperDependencies);
        GetIllustrationLoaderProvider illustrationLoaderProvider =
                new GetIllustrationLoaderProvider(workflowWidgetsCoreExternalApi);
        // The illustration loader is read from the workflow widgets API only when this cached
        // resolver is first built.
        illustrationResolverProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) new SingleSourceFactory(illustrationLoaderProvider, 7));
        // The bridge service and service gateway adapters both read from the same ServicesApi,
        // through different getters.
        bridgeServiceProvider = new GetBridgeServiceProvider(servicesApi);
        serviceGatewayProvider = new GetServiceGatewayProvider(servicesApi);
        activityProviderProvider = new GetActivityProviderProvider(activityApi);
        // featureToggleApi also backs the facade adapter above. Here it supplies the manager taken
        // by the service and product view model factories.
        featureToggleManagerProvider = new GetFeatureToggleManagerProvider(featureToggleApi);
        analyticsGatewayProvider = new GetAnalyticsGatewayProvider(cardDependencies);
        // The analytics API arrives as an instance rather than a provider. It goes through InstanceFactory.create
        // and is cast to dagger.internal.Provider before PairInputFactory receives it.
        Factory analyticApiInstance = InstanceFactory.create(advFormatsExtAnalyticApi);
        myClientsAnalyticsProvider = dagger.internal.DoubleCheck.provider(
                (dagger.internal.Provider) new PairInputFactory(analyticsGatewayProvider, (dagger.internal.Provider) analyticApiInstance, 10));
        // StoreFactory's type already matches, so unlike its neighbours it needs no raw cast. It
        // takes nine shared providers, including the feature toggle manager.
        serviceViewModelFactoryProvider = dagger.internal.DoubleCheck.provider(new StoreFactory(coroutineDispatchersProvider, dataSourceProvider,
                resourceManagerProvider, illustrationResolverProvider, bridgeServiceProvider, serviceGatewayProvider,
                activityProviderProvider, featureToggleManagerProvider, myClientsAnalyticsProvider));
        // Takes eight inputs: the same as the service factory, minus the feature toggle manager.
        myClientsViewModelFactoryProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) new MyClientsStoreFactory(coroutineDispatchersProvider,
                dataSourceProvider, resourceManagerProvider, illustrationResolverProvider, bridgeServiceProvider,
                serviceGatewayProvider, activityProviderProvider, myClientsAnalyticsProvider));
        // Takes the same nine inputs, in the same order, as the service view model factory.
        productViewModelFactoryProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) new ProductStoreFactory(coroutineDispatchersProvider,
                dataSourceProvider, resourceManagerProvider, illustrationResolverProvider, bridgeServiceProvider,
                serviceGatewayProvider, activityProviderProvider, featureToggleManagerProvider,
                myClientsAnalyticsProvider));
        // Built only from the service gateway and bridge service adapters.
        deeplinkUriNavigatorProvider = dagger.internal.DoubleCheck.provider(
                (dagger.internal.Provider) new PairSourceFactory(serviceGatewayProvider, bridgeServiceProvider, 3));
        // The icon loader comes from the same workflow widgets API as the illustration loader,
        // through a separate adapter.
        GetIconLoaderProvider iconLoaderProvider = new GetIconLoaderProvider(workflowWidgetsCoreExternalApi);
        iconResolverProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) new SingleInputFactory(iconLoaderProvider, 6));
    }

    /**
     * On the first call the cached provider runs the factory, which pulls its inputs. Every later
     * call returns that same ViewModelFactory.
     */
    @Override
    public final ViewModelFactory<MyClientsViewModel> getMyClientsViewModelFactory() {
        return myClientsViewModelFactoryProvider.get();
    }

    /**
     * Cached: returns the same IconResolver on every call.
     */
    @Override
    public final IconResolver getIconResolver() {
        return iconResolverProvider.get();
    }

    @Override
    public final ViewModelFactory<ProductViewModel> getProductViewModelFactory() {
        // Returns the same cached factory every time, built on first use from the shared data
        // source and analytics.
        return productViewModelFactoryProvider.get();
    }

    @Override
    public final ViewModelFactory<ServiceViewModel> getServiceViewModelFactory() {
        // The first call runs StoreFactory.get, which asks all nine of its providers. Later calls
        // skip that and return the cached result.
        return serviceViewModelFactoryProvider.get();
    }

    /**
     * This is not held as a provider. The client is fetched from bridgeApi on every call and
     * passed through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
     */
    @Override
    public final BridgeClient getBridgeClient() {
        BridgeClient bridgeClient = bridgeApi.getBridgeClient();
        // Throws NullPointerException when bridgeApi returns null, so callers never receive null.
        dagger.internal.Preconditions.checkNotNullFromProvides(bridgeClient);
        return bridgeClient;
    }

    @Override
    public final DeeplinkUriNavigator getDeeplinkUriNavigator() {
        // Cached: one navigator per component.
        return deeplinkUriNavigatorProvider.get();
    }

    /**
     * Adapter from CoroutineDispatchersProvider to dagger.internal.Provider. It stores the API and asks it again on
     * every get(), so nothing is held between calls.
     */
    public static final class GetCoroutineDispatchersProvider implements dagger.internal.Provider<CoroutineDispatchers> {
        public final CoroutineDispatchersProvider dependencies;

        public GetCoroutineDispatchersProvider(CoroutineDispatchersProvider dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final CoroutineDispatchers get() {
            CoroutineDispatchers dispatchers = dependencies.getCoroutineDispatchers();
            // Throws NullPointerException if the API returns null. Because this adapter is not
            // cached, the check runs on every get().
            dagger.internal.Preconditions.checkNotNullFromProvides(dispatchers);
            return dispatchers;
        }
    }

    /**
     * Asks paymentDependencies for the EFS API on each get(). It is handed only to the cached
     * MyClientsApi factory.
     */
    public static final class GetEfsApiProvider implements dagger.internal.Provider<EfsApi> {
        public final PaymentDependencies dependencies;

        public GetEfsApiProvider(PaymentDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final EfsApi get() {
            EfsApi efsApi = dependencies.getEfsApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(efsApi);
            return efsApi;
        }
    }

    /**
     * Asks loggerApi on each get(). Like the EFS adapter, it is handed only to the MyClientsApi
     * factory.
     */
    public static final class GetLoggerProvider implements dagger.internal.Provider<Logger> {
        public final LoggerApi dependencies;

        public GetLoggerProvider(LoggerApi dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Logger get() {
            Logger logger = dependencies.getLogger();
            dagger.internal.Preconditions.checkNotNullFromProvides(logger);
            return logger;
        }
    }

    /**
     * Unlike the other adapters, this returns the client without passing it through dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static final class GetDataSourceClientProvider implements dagger.internal.Provider<DataSourceClient> {
        public final DataSourceApi dependencies;

        public GetDataSourceClientProvider(DataSourceApi dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final DataSourceClient get() {
            return dependencies.getDataSourceClient();
        }
    }

    /**
     * Reads the facade from featureToggleApi on each get(). It feeds only the MyClientsConfig
     * factory.
     */
    public static final class GetFeatureToggleFacadeProvider implements dagger.internal.Provider<FeatureToggleFacade> {
        public final FeatureToggleApi dependencies;

        public GetFeatureToggleFacadeProvider(FeatureToggleApi dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final FeatureToggleFacade get() {
            FeatureToggleFacade facade = dependencies.getFeatureToggleFacade();
            dagger.internal.Preconditions.checkNotNullFromProvides(facade);
            return facade;
        }
    }

    /**
     * Held as a field because all three view model factories take it. Each get() asks
     * helperDependencies again.
     */
    public static final class GetResourceManagerProvider implements dagger.internal.Provider<ResourceManager> {
        public final HelperDependencies dependencies;

        public GetResourceManagerProvider(HelperDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final ResourceManager get() {
            ResourceManager resourceManager = dependencies.getResourceManager();
            dagger.internal.Preconditions.checkNotNullFromProvides(resourceManager);
            return resourceManager;
        }
    }

    /**
     * Feeds only the cached illustration resolver.
     */
    public static final class GetIllustrationLoaderProvider implements dagger.internal.Provider<IllustrationLoader> {
        public final WorkflowWidgetsCoreExternalApi dependencies;

        public GetIllustrationLoaderProvider(WorkflowWidgetsCoreExternalApi dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final IllustrationLoader get() {
            IllustrationLoader loader = dependencies.getIllustrationLoader();
            dagger.internal.Preconditions.checkNotNullFromProvides(loader);
            return loader;
        }
    }

    /**
     * Reads the bridge service from servicesApi on each get(). It feeds the view model factories
     * and the deeplink navigator.
     */
    public static final class GetBridgeServiceProvider implements dagger.internal.Provider<BridgeService> {
        public final ServicesApi dependencies;

        public GetBridgeServiceProvider(ServicesApi dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final BridgeService get() {
            BridgeService bridgeService = dependencies.getBridgeService();
            dagger.internal.Preconditions.checkNotNullFromProvides(bridgeService);
            return bridgeService;
        }
    }

    /**
     * Shares its ServicesApi with the bridge service adapter. It also feeds the same consumers.
     */
    public static final class GetServiceGatewayProvider implements dagger.internal.Provider<ServiceGateway> {
        public final ServicesApi dependencies;

        public GetServiceGatewayProvider(ServicesApi dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final ServiceGateway get() {
            ServiceGateway gateway = dependencies.getServiceGateway();
            dagger.internal.Preconditions.checkNotNullFromProvides(gateway);
            return gateway;
        }
    }

    /**
     * Reads the activity provider from activityApi on each get(). It feeds all three view model
     * factories.
     */
    public static final class GetActivityProviderProvider implements dagger.internal.Provider<ActivityProvider> {
        public final ActivityApi dependencies;

        public GetActivityProviderProvider(ActivityApi dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final ActivityProvider get() {
            ActivityProvider activityProvider = dependencies.getActivityProvider();
            dagger.internal.Preconditions.checkNotNullFromProvides(activityProvider);
            return activityProvider;
        }
    }

    /**
     * Reads the manager from the same featureToggleApi as the facade adapter. The service and
     * product factories use it to look up SempLkFeatureToggle.
     */
    public static final class GetFeatureToggleManagerProvider implements dagger.internal.Provider<FeatureToggleManager> {
        public final FeatureToggleApi dependencies;

        public GetFeatureToggleManagerProvider(FeatureToggleApi dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final FeatureToggleManager get() {
            FeatureToggleManager manager = dependencies.getFeatureToggleManager();
            dagger.internal.Preconditions.checkNotNullFromProvides(manager);
            return manager;
        }
    }

    /**
     * Reads the analytics gateway from cardDependencies on each get(). It is one of the two inputs
     * of the cached MyClientsAnalytics.
     */
    public static final class GetAnalyticsGatewayProvider implements dagger.internal.Provider<AnalyticsGateway> {
        public final CardDependencies dependencies;

        public GetAnalyticsGatewayProvider(CardDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final AnalyticsGateway get() {
            AnalyticsGateway gateway = dependencies.getAnalyticsGateway();
            dagger.internal.Preconditions.checkNotNullFromProvides(gateway);
            return gateway;
        }
    }

    /**
     * Feeds only the cached icon resolver.
     */
    public static final class GetIconLoaderProvider implements dagger.internal.Provider<IconLoader> {
        public final WorkflowWidgetsCoreExternalApi dependencies;

        public GetIconLoaderProvider(WorkflowWidgetsCoreExternalApi dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final IconLoader get() {
            IconLoader loader = dependencies.getIconLoader();
            dagger.internal.Preconditions.checkNotNullFromProvides(loader);
            return loader;
        }
    }
}
