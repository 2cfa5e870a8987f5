/*
 * Dependency component for the point-of-sale feature: the constructor turns one
 * PointOfSaleDependencies object into a graph of providers, and the interface getters hand out
 * values from that graph. Nested providers each read a single API off the dependencies, pass it to
 * ObjectChecks.checkNotNullFromComponent (one of them skips this) and return it. Factory objects,
 * most wrapped with DoubleCheck.of, combine those providers into feature services. Most getters
 * return get() of one stored provider; a few build a fresh helper or read the dependencies
 * directly on each call.
 */
package app.di;

import analytics.AnalyticsConfig;
import analytics.AnalyticsGateway;
import analytics.AnalyticsManager;
import analyticsfactories.AnalyticsFactory;
import apiproviders.ApiProvider;
import selreno.SelreNoManager;
import banks.BankRepository;
import caching.CacheManager;
import pos.operation.PosCardFilter;
import cart.CartFactory;
import cartrepository.CartRepository;
import cartwidgets.CartWidget;
import categories.CategoryProvider;
import checkout.CheckoutFactory;
import checkoutdata.CheckoutData;
import checks.ObjectChecks;
import config.ConfigFactory;
import content.ContentFactory;
import corefeature.CoreFeature;
import coreapi.CoreApi;
import dispatchers.CoroutineDispatchers;
import currency.CurrencyFactory;
import deeplink.DeeplinkUriNavigator;
import delegates.ProviderDelegate;
import dialogs.DialogFactory;
import dialogs.NavigationFactory;
import efs.EfsApi;
import eventfactories.EventFactory;
import feature.PointOfSaleFeature;
import toggles.FeatureToggleManager;
import app.checkable.binding.AccessibleRubleFormatter;
import http.HttpConnector;
import images.ImageLoader;
import inject.Provider;
import app.list.store.ItemCollection;
import loans.LoanCommonRepository;
import location.LocationFactory;
import locationinfo.LocationInfo;
import lookup.ComponentFinder;
import mappers.PosMapper;
import menu.MenuFactory;
import network.NetworkFactory;
import networking.NetworkClient;
import networking.RequestConfig;
import ordercreation.OrderCreator;
import orders.OrderFactory;
import paymentflow.PaymentFlow;
import paymentservice.PaymentServiceApi;
import paymentstate.PaymentState;
import pluginregistry.PluginRegistry;
import pos.analytics.PosLoanFlowAnalytics;
import pos.analytics.PostLoanAnalytics;
import pos.analytics.StorefrontAnalytics;
import posevents.EventProvider;
import posevents.PosModule;
import posfactories.CheckoutDataFactory;
import posfactories.OrderCreatorFactory;
import posfactories.PaymentStateFactory;
import posfactories.ProviderDefaults;
import posfactories.StorefrontFactory;
import posmodule.PosModuleHelper;
import processing.ProcessingRegistry;
import products.ProductFactory;
import profile.ProfileRepository;
import app.di.factories.ProviderFactory;
import providerfactories.ScopedProviderFactory;
import receipts.ReceiptFactory;
import receiptstatus.ReceiptStatusApi;
import receiptstatus.ReceiptStatusRepository;
import app.requests.RequestFactory;
import resources.ResourceManager;
import routes.RouteProvider;
import routing.RouterFactory;
import providers.DoubleCheck;
import scoping.Factory;
import servicefactories.ServiceFactory;
import services.ServiceModuleFactory;
import app.bridge.PartnersDependencies;
import app.bridge.SettingsSource;
import app.bridge.ValueConverter;
import statements.StatementsFactory;
import status.StatusFactory;
import storefront.StorefrontHelper;
import strategies.StrategyStorage;
import featuretoggle.FeatureToggleFacade;
import tokens.TokenFactory;
import viewmodel.ViewModelFactory;
import ralmerex.WidgetFactoryProvider;
import widgets.WidgetFactory;
import widgetsmodule.WidgetsModuleApi;
import workflow.CartWidgetFactory;
import workflow.WorkflowFactory;
import app.pos.workflow.PosWorkflowDependencies;

import ru.melrano.mobile.core.workflow2.widgets.api.factory.WidgetFactoryApi;
import ru.melrano.mobile.core.workflow2.widgets.api.factory.holder.WidgetFactoryHolderApi;
import ru.melrano.mobile.feature.efs.pointofsale.impl.di.PointOfSaleInnerApi;

import android.content.Context;

public final class PointOfSaleComponent implements PointOfSaleInnerApi {
    /**
     * Root of every lookup; the nested providers and getStorefrontHelper, getPosModuleHelper and
     * getReceiptStatusRepository all read their APIs from it.
     */
    public final PointOfSaleDependencies dependencies;
    public final ContextProvider contextModule;
    public final ResourceProvider resourcesModule;
    public final Provider<PosLoanFlowAnalytics> pointOfSaleRepository;
    public final Provider<CartRepository> paymentRepository;
    public final FeatureToggleProvider networkModule;
    public final ServiceModuleFactory serviceModule;
    public final Provider<StorefrontAnalytics> productProvider;
    public final Provider<PosMapper> cartProvider;
    public final Provider<PostLoanAnalytics> categoryProvider;
    public final Provider<CategoryProvider> orderProvider;
    public final TokenProvider imageModule;
    public final Provider<RequestFactory> imageLoaderProvider;
    public final AnalyticsModule analyticsModule;
    public final Provider<SettingsSource> dialogProvider;
    public final NavigationModule navigationModule;
    public final NavigationFactory stringsModule;
    public final Provider<PaymentFlow> factoryProvider;
    public final Provider<EventProvider> workflowProvider;
    public final CacheModule cacheModule;
    public final Provider<CacheManager> cacheProvider;
    public final Provider<PosCardFilter> settingsProvider;
    public final Provider<WidgetFactory> widgetFactory;
    public final Provider<ItemCollection> factoryHolder;
    public final StatusProvider routerModule;
    public final Provider<RouteProvider> viewModelProvider;
    public final Provider<BankRepository> bankProvider;
    public final RouterProvider imageLoaderModule;
    public final Provider<StrategyStorage> consentProvider;
    public final SettingsProvider sessionModule;
    public final Provider<ValueConverter> screenProvider;
    public final Provider<PosWorkflowDependencies> stateProvider;
    public final UiModule uiModule;
    public final WidgetFactoryHolderProvider widgetFactoryHolder;
    public final WidgetModule widgetModule;
    public final Provider<AccessibleRubleFormatter> sharedPreferencesProvider;
    public final Provider<PointOfSaleFeature> pointOfSaleFeature;
    public final Provider<ApiProvider> featureProvider;
    public final Provider<CartWidget> cartWidgetProvider;
    public final Provider<DeeplinkUriNavigator> eventProvider;
    public final Provider<ReceiptStatusApi> errorProvider;
    public final Provider<PartnersDependencies> routeProvider;
    public final Provider<CheckoutData> checkoutProvider;
    public final Provider<OrderCreator> orderCreator;
    public final Provider<PaymentState.Factory> paymentProvider;
    public final Provider<LocationInfo> locationProvider;

    /**
     * Builds the graph in one pass; every factory receives fields assigned above it, so each field
     * must be assigned before any line that passes it on.
     */
    public PointOfSaleComponent(PointOfSaleDependencies dependencies) {
        this.dependencies = dependencies;
        // contextModule supplies the AnalyticsGateway and resourcesModule the AnalyticsConfig,
        // both from analyticsApi; they are kept in fields because later factories reuse them.
        this.contextModule = new ContextProvider(dependencies);
        this.resourcesModule = new ResourceProvider(dependencies);
        // Local only: the NetworkFactory on the next line is its sole user.
        ConfigProvider configModule = new ConfigProvider(dependencies);
        // Provider of PosLoanFlowAnalytics built from the gateway, config and core-feature
        // providers; paymentRepository and pointOfSaleFeature build on it and getPrimaryRepository
        // returns its value.
        this.pointOfSaleRepository = DoubleCheck.of(new NetworkFactory(this.contextModule, this.resourcesModule, configModule, 2));
        // The CartRepository provider depends only on the PosLoanFlowAnalytics provider;
        // orderProvider and getCartRepository use it.
        this.paymentRepository = DoubleCheck.of(new CurrencyFactory(this.pointOfSaleRepository, 1));
        // Local only, consumed by the ProductFactory below.
        FlowProvider flowModule = new FlowProvider(dependencies);
        // The feature-toggle provider feeds serviceModule, stringsModule and widgetFactory.
        this.networkModule = new FeatureToggleProvider(dependencies);
        // Stored without DoubleCheck.of and shared by productProvider, eventProvider,
        // routeProvider, checkoutProvider and orderCreator.
        this.serviceModule = new ServiceModuleFactory(this.networkModule, 15);
        // StorefrontAnalytics provider; it is the most reused input after cartProvider, feeding
        // orderProvider, pointOfSaleFeature, cartWidgetProvider, checkoutProvider, orderCreator,
        // getStorefrontAnalytics and getStorefrontHelper.
        this.productProvider = DoubleCheck.of(new ProductFactory(this.contextModule, flowModule, this.serviceModule, 2));
        ModuleProvider moduleModule = new ModuleProvider(dependencies);
        // PosMapper provider built only from the feature-toggle facade; categoryProvider,
        // workflowProvider, settingsProvider, viewModelProvider, screenProvider, checkoutProvider
        // and getPointOfSaleMapper all draw on it.
        this.cartProvider = DoubleCheck.of(new CartFactory(moduleModule, 11));
        // PostLoanAnalytics provider from the gateway and PosMapper providers; both getPosMapper
        // and getPostLoanAnalytics return its value, and orderProvider and viewModelProvider
        // consume it.
        this.categoryProvider = DoubleCheck.of(new OrderFactory(this.contextModule, this.cartProvider, 12));
        // CategoryProvider provider combining cart repository, storefront analytics and post-loan
        // analytics; only checkoutProvider and getCategoryProvider read it.
        this.orderProvider = DoubleCheck.of(new CheckoutFactory(this.paymentRepository, this.productProvider, this.categoryProvider, 3));
        // imageModule supplies the EfsApi; the RequestFactory provider on the next line and
        // factoryProvider both take it.
        this.imageModule = new TokenProvider(dependencies);
        this.imageLoaderProvider = DoubleCheck.of(new RouterFactory(this.imageModule, 10));
        this.analyticsModule = new AnalyticsModule(dependencies);
        // SettingsSource provider from the RequestFactory and PaymentServiceApi providers;
        // bankProvider, routeProvider and getPosModuleHelper depend on it.
        this.dialogProvider = DoubleCheck.of(new DialogFactory(this.imageLoaderProvider, this.analyticsModule, 3));
        this.navigationModule = new NavigationModule(dependencies);
        // stringsModule is stored unwrapped and reused by factoryProvider, viewModelProvider,
        // routeProvider, checkoutProvider and paymentProvider.
        this.stringsModule = new NavigationFactory(this.networkModule, 8);
        // PaymentFlow provider; cacheProvider builds on it and getPaymentFlow returns it.
        this.factoryProvider = DoubleCheck.of(new WorkflowFactory(this.imageModule, this.navigationModule, this.stringsModule, 4));
        // EventProvider provider from the PosMapper provider; it feeds widgetFactory and
        // getEventProvider.
        this.workflowProvider = DoubleCheck.of(new LocationFactory(this.cartProvider, 6));
        this.cacheModule = new CacheModule(dependencies);
        // CacheManager provider from cacheModule and the PaymentFlow provider; only
        // getCacheManager reads it.
        this.cacheProvider = DoubleCheck.of(new TokenFactory(this.cacheModule, this.factoryProvider, 8));
        SelreNoProvider selreNoModule = new SelreNoProvider(dependencies);
        // PosCardFilter provider from the SelreNoManager and PosMapper providers; it feeds
        // widgetFactory and getPosCardFilter.
        this.settingsProvider = DoubleCheck.of(new ProviderFactory(selreNoModule, this.cartProvider, 8));
        // Combines feature toggles, EventProvider and PosCardFilter; factoryHolder and
        // locationProvider build on it.
        this.widgetFactory = DoubleCheck.of(new WidgetFactoryProvider(this.networkModule, this.workflowProvider, this.settingsProvider, 4, false));
        // ItemCollection provider over widgetFactory, used by viewModelProvider and
        // getItemCollection.
        this.factoryHolder = DoubleCheck.of(new ScopedProviderFactory(this.widgetFactory, 6));
        // Supplies the ResourceManager from appApi, the same source getStorefrontHelper and
        // getPosModuleHelper call directly.
        this.routerModule = new StatusProvider(dependencies);
        // RouteProvider provider, returned by getRouteProvider.
        this.viewModelProvider = DoubleCheck.of(new ViewModelFactory(this.stringsModule, this.categoryProvider, this.factoryHolder, this.routerModule, this.cartProvider, 2));
        // BankRepository provider derived from the SettingsSource provider; pointOfSaleFeature,
        // routeProvider and orderCreator take it.
        this.bankProvider = DoubleCheck.of(new AnalyticsFactory(this.dialogProvider, 4));
        this.imageLoaderModule = new RouterProvider(dependencies);
        // Wraps the single shared INSTANCE rather than a factory built here; pointOfSaleFeature
        // and featureProvider take it.
        this.consentProvider = DoubleCheck.of(ProviderDefaults.InstanceHolder.INSTANCE);
        this.sessionModule = new SettingsProvider(dependencies);
        // These four providers stay local; the ContentFactory below is their only user.
        NetworkClientProvider networkClientModule = new NetworkClientProvider(dependencies);
        PaymentProvider paymentModule = new PaymentProvider(dependencies);
        ApiClientProvider apiClientModule = new ApiClientProvider(dependencies);
        NetworkProvider networkModule2 = new NetworkProvider(dependencies);
        // ValueConverter provider; stateProvider and paymentProvider build on it.
        this.screenProvider = DoubleCheck.of(new ContentFactory(this.sessionModule, this.cartProvider, networkClientModule, paymentModule, apiClientModule, this.navigationModule, networkModule2));
        ThemeProvider themeModule = new ThemeProvider(dependencies);
        // PosWorkflowDependencies provider from the ValueConverter provider and the Context; it
        // feeds pointOfSaleFeature and errorProvider.
        this.stateProvider = DoubleCheck.of(new EventFactory(this.screenProvider, themeModule, 3));
        // These three widgetsApi providers are read only by the StorefrontFactory below.
        this.uiModule = new UiModule(dependencies);
        this.widgetFactoryHolder = new WidgetFactoryHolderProvider(dependencies);
        this.widgetModule = new WidgetModule(dependencies);
        // AccessibleRubleFormatter provider from cacheModule, used only by pointOfSaleFeature.
        this.sharedPreferencesProvider = DoubleCheck.of(new MenuFactory(this.cacheModule, 9));
        // Takes fourteen providers; its value reaches callers only through featureProvider.
        this.pointOfSaleFeature = DoubleCheck.of(new StorefrontFactory(this.pointOfSaleRepository, this.analyticsModule, this.routerModule, this.bankProvider, this.imageLoaderModule, this.productProvider, this.resourcesModule, this.consentProvider, this.sessionModule, this.stateProvider, this.uiModule, this.widgetFactoryHolder, this.widgetModule, this.sharedPreferencesProvider));
        ListenerProvider listenerModule = new ListenerProvider(dependencies);
        // ApiProvider provider from the feature, the shared INSTANCE and the CoreApi;
        // getApiProvider returns it.
        this.featureProvider = DoubleCheck.of(new ServiceFactory(this.pointOfSaleFeature, this.consentProvider, listenerModule, 1));
        ProfileRepositoryProvider profileModule = new ProfileRepositoryProvider(dependencies);
        // CartWidget provider from the storefront analytics and ProfileRepository providers;
        // eventProvider and getCartWidget use it.
        this.cartWidgetProvider = DoubleCheck.of(new CartWidgetFactory(this.productProvider, profileModule, 3, false));
        PluginProvider pluginModule = new PluginProvider(dependencies);
        ProcessingProvider providerProcessingRegistry = new ProcessingProvider(dependencies);
        // DeeplinkUriNavigator provider from serviceModule, the CartWidget provider and the plugin
        // and processing registries.
        this.eventProvider = DoubleCheck.of(new ProviderDelegate(5, (Factory) this.serviceModule, this.cartWidgetProvider, pluginModule, providerProcessingRegistry));
        ReceiptStatusProvider receiptStatusModule = new ReceiptStatusProvider(dependencies);
        // getReceiptStatusApi returns this wrapped value, built from the raw ReceiptStatusApi plus
        // stateProvider, not the raw API itself.
        this.errorProvider = DoubleCheck.of(new ReceiptFactory(receiptStatusModule, this.stateProvider, 7, false));
        // PartnersDependencies provider, consumed only by checkoutProvider.
        this.routeProvider = DoubleCheck.of(new StatusFactory(this.dialogProvider, this.serviceModule, this.stringsModule, this.bankProvider));
        BankModule bankModule = new BankModule(dependencies);
        // CheckoutData provider drawing on ten inputs, including the local StatementsFactory
        // provider.
        this.checkoutProvider = DoubleCheck.of(new CheckoutDataFactory(this.imageLoaderModule, this.analyticsModule, this.routerModule, this.routeProvider, this.productProvider, this.stringsModule, this.serviceModule, this.orderProvider, bankModule, this.cartProvider));
        this.orderCreator = DoubleCheck.of(new OrderCreatorFactory(this.imageLoaderModule, this.analyticsModule, this.routerModule, this.bankProvider, this.productProvider, this.serviceModule, this.resourcesModule));
        // PaymentState.Factory provider from stringsModule and the ValueConverter provider.
        this.paymentProvider = DoubleCheck.of(new PaymentStateFactory(this.stringsModule, this.screenProvider));
        // LocationInfo provider over widgetFactory, returned by getLocationInfo.
        this.locationProvider = DoubleCheck.of(new ConfigFactory(this.widgetFactory, 8));
    }

    @Override
    public final StorefrontAnalytics getStorefrontAnalytics() {
        return this.productProvider.get();
    }

    @Override
    public final CheckoutData getCheckoutData() {
        return this.checkoutProvider.get();
    }

    @Override
    public final PaymentFlow getPaymentFlow() {
        return this.factoryProvider.get();
    }

    /**
     * Builds a new StorefrontHelper on each call from a fresh ResourceManager and the storefront
     * analytics value.
     */
    @Override
    public final StorefrontHelper getStorefrontHelper() {
        ResourceManager resourceManager = this.dependencies.appApi.provideResourceManager();
        ObjectChecks.checkNotNullFromComponent(resourceManager);
        StorefrontAnalytics storefrontAnalytics = this.productProvider.get();
        return new StorefrontHelper(resourceManager, storefrontAnalytics);
    }

    /**
     * Reads cartProvider, the field that holds the PosMapper provider.
     */
    @Override
    public final PosMapper getPointOfSaleMapper() {
        return this.cartProvider.get();
    }

    /**
     * Returns PostLoanAnalytics from categoryProvider; getPostLoanAnalytics delegates here, so
     * both give the same value.
     */
    @Override
    public final PostLoanAnalytics getPosMapper() {
        return this.categoryProvider.get();
    }

    @Override
    public final ReceiptStatusApi getReceiptStatusApi() {
        return this.errorProvider.get();
    }

    @Override
    public final LocationInfo getLocationInfo() {
        return this.locationProvider.get();
    }

    @Override
    public final ApiProvider getApiProvider() {
        return this.featureProvider.get();
    }

    @Override
    public final CartRepository getCartRepository() {
        return this.paymentRepository.get();
    }

    /**
     * Reads viewModelProvider, the field that holds the RouteProvider provider.
     */
    @Override
    public final RouteProvider getRouteProvider() {
        return this.viewModelProvider.get();
    }

    /**
     * Reads orderProvider, the field that holds the CategoryProvider provider.
     */
    @Override
    public final CategoryProvider getCategoryProvider() {
        return this.orderProvider.get();
    }

    /**
     * Builds a new helper on each call: the PosModule is found through ComponentFinder on
     * featureToggleApi and checked with checkNotNullFromProvides, then joined with the
     * SettingsSource and a fresh ResourceManager.
     */
    @Override
    public final PosModuleHelper getPosModuleHelper() {
        PointOfSaleDependencies dependencies = this.dependencies;
        PosModule posModule = (PosModule) ComponentFinder.find(dependencies.featureToggleApi, PosModule.class);
        ObjectChecks.checkNotNullFromProvides(posModule);
        SettingsSource settingsSource = this.dialogProvider.get();
        ResourceManager resourceManager = dependencies.appApi.provideResourceManager();
        ObjectChecks.checkNotNullFromComponent(resourceManager);
        return new PosModuleHelper(posModule, settingsSource, resourceManager);
    }

    @Override
    public final EventProvider getEventProvider() {
        return this.workflowProvider.get();
    }

    @Override
    public final ItemCollection getItemCollection() {
        return this.factoryHolder.get();
    }

    @Override
    public final CartWidget getCartWidget() {
        return this.cartWidgetProvider.get();
    }

    @Override
    public final PosCardFilter getPosCardFilter() {
        return this.settingsProvider.get();
    }

    /**
     * Bypasses the provider graph: asks receiptApi on each call and checks the result before
     * returning it.
     */
    @Override
    public final ReceiptStatusRepository getReceiptStatusRepository() {
        ReceiptStatusRepository repository = this.dependencies.receiptApi.provideReceiptStatusRepository();
        ObjectChecks.checkNotNullFromComponent(repository);
        return repository;
    }

    @Override
    public final PaymentState.Factory getPaymentStateFactory() {
        return this.paymentProvider.get();
    }

    @Override
    public final PostLoanAnalytics getPostLoanAnalytics() {
        return getPosMapper();
    }

    /**
     * Reads pointOfSaleRepository, which holds the PosLoanFlowAnalytics provider.
     */
    @Override
    public final PosLoanFlowAnalytics getPrimaryRepository() {
        return this.pointOfSaleRepository.get();
    }

    @Override
    public final CacheManager getCacheManager() {
        return this.cacheProvider.get();
    }

    @Override
    public final DeeplinkUriNavigator getDeeplinkUriNavigator() {
        return this.eventProvider.get();
    }

    /**
     * Supplies the AnalyticsGateway from analyticsApi; like each nested provider here it asks the
     * dependencies afresh on every get call and stores nothing.
     */
    public static final class ContextProvider implements Provider<AnalyticsGateway> {
        public final PointOfSaleDependencies dependencies;

        public ContextProvider(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final AnalyticsGateway get() {
            AnalyticsGateway gateway = dependencies.analyticsApi.provideAnalyticsGateway();
            ObjectChecks.checkNotNullFromComponent(gateway);
            return gateway;
        }
    }

    /**
     * Supplies the AnalyticsConfig from analyticsApi for the NetworkFactory, pointOfSaleFeature
     * and orderCreator.
     */
    public static final class ResourceProvider implements Provider<AnalyticsConfig> {
        public final PointOfSaleDependencies dependencies;

        public ResourceProvider(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final AnalyticsConfig get() {
            AnalyticsConfig config = dependencies.analyticsApi.provideAnalyticsConfig();
            ObjectChecks.checkNotNullFromComponent(config);
            return config;
        }
    }

    /**
     * Returns the CoreFeature from coreModule with no checkNotNullFromComponent call, unlike its
     * siblings.
     */
    public static final class ConfigProvider implements Provider<CoreFeature> {
        public final PointOfSaleDependencies dependencies;

        public ConfigProvider(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final CoreFeature get() {
            return dependencies.coreModule.provideCoreFeature();
        }
    }

    /**
     * Supplies the AnalyticsManager from analyticsApi to the ProductFactory.
     */
    public static final class FlowProvider implements Provider<AnalyticsManager> {
        public final PointOfSaleDependencies dependencies;

        public FlowProvider(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final AnalyticsManager get() {
            AnalyticsManager manager = dependencies.analyticsApi.provideAnalyticsManager();
            ObjectChecks.checkNotNullFromComponent(manager);
            return manager;
        }
    }

    /**
     * Supplies the FeatureToggleManager from featureToggleApi.
     */
    public static final class FeatureToggleProvider implements Provider<FeatureToggleManager> {
        public final PointOfSaleDependencies dependencies;

        public FeatureToggleProvider(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final FeatureToggleManager get() {
            FeatureToggleManager manager = dependencies.featureToggleApi.provideFeatureToggleManager();
            ObjectChecks.checkNotNullFromComponent(manager);
            return manager;
        }
    }

    /**
     * Supplies the FeatureToggleFacade from featureToggleApi to the CartFactory.
     */
    public static final class ModuleProvider implements Provider<FeatureToggleFacade> {
        public final PointOfSaleDependencies dependencies;

        public ModuleProvider(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final FeatureToggleFacade get() {
            FeatureToggleFacade facade = dependencies.featureToggleApi.provideFeatureToggleFacade();
            ObjectChecks.checkNotNullFromComponent(facade);
            return facade;
        }
    }

    /**
     * Supplies the EfsApi from efsModule.
     */
    public static final class TokenProvider implements Provider<EfsApi> {
        public final PointOfSaleDependencies dependencies;

        public TokenProvider(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final EfsApi get() {
            EfsApi efsApi = dependencies.efsModule.provideEfsApi();
            ObjectChecks.checkNotNullFromComponent(efsApi);
            return efsApi;
        }
    }

    /**
     * Supplies the PaymentServiceApi from paymentApi.
     */
    public static final class AnalyticsModule implements Provider<PaymentServiceApi> {
        public final PointOfSaleDependencies dependencies;

        public AnalyticsModule(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final PaymentServiceApi get() {
            PaymentServiceApi api = dependencies.paymentApi.providePaymentServiceApi();
            ObjectChecks.checkNotNullFromComponent(api);
            return api;
        }
    }

    /**
     * Supplies the SelreNoManager from selreNoApi to the ProviderFactory.
     */
    public static final class SelreNoProvider implements Provider<SelreNoManager> {
        public final PointOfSaleDependencies dependencies;

        public SelreNoProvider(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final SelreNoManager get() {
            SelreNoManager manager = dependencies.selreNoApi.provideSelreNoManager();
            ObjectChecks.checkNotNullFromComponent(manager);
            return manager;
        }
    }

    /**
     * Supplies the ResourceManager from appApi.
     */
    public static final class StatusProvider implements Provider<ResourceManager> {
        public final PointOfSaleDependencies dependencies;

        public StatusProvider(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final ResourceManager get() {
            ResourceManager resourceManager = dependencies.appApi.provideResourceManager();
            ObjectChecks.checkNotNullFromComponent(resourceManager);
            return resourceManager;
        }
    }

    /**
     * Supplies the ImageLoader from imageLoaderApi.
     */
    public static final class RouterProvider implements Provider<ImageLoader> {
        public final PointOfSaleDependencies dependencies;

        public RouterProvider(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final ImageLoader get() {
            ImageLoader imageLoader = dependencies.imageLoaderApi.getImageLoader();
            ObjectChecks.checkNotNullFromComponent(imageLoader);
            return imageLoader;
        }
    }

    /**
     * Supplies the LoanCommonRepository from loanApi.
     */
    public static final class SettingsProvider implements Provider<LoanCommonRepository> {
        public final PointOfSaleDependencies dependencies;

        public SettingsProvider(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final LoanCommonRepository get() {
            LoanCommonRepository repository = dependencies.loanApi.provideLoanCommonRepository();
            ObjectChecks.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Supplies the NetworkClient from networkApi.
     */
    public static final class NetworkClientProvider implements Provider<NetworkClient> {
        public final PointOfSaleDependencies dependencies;

        public NetworkClientProvider(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final NetworkClient get() {
            NetworkClient client = dependencies.networkApi.provideNetworkClient();
            ObjectChecks.checkNotNullFromComponent(client);
            return client;
        }
    }

    /**
     * Supplies the HttpConnector from httpApi.
     */
    public static final class PaymentProvider implements Provider<HttpConnector> {
        public final PointOfSaleDependencies dependencies;

        public PaymentProvider(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final HttpConnector get() {
            HttpConnector connector = dependencies.httpApi.provideHttpConnector();
            ObjectChecks.checkNotNullFromComponent(connector);
            return connector;
        }
    }

    /**
     * Supplies the RequestConfig from networkApi.
     */
    public static final class ApiClientProvider implements Provider<RequestConfig> {
        public final PointOfSaleDependencies dependencies;

        public ApiClientProvider(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final RequestConfig get() {
            RequestConfig config = dependencies.networkApi.provideRequestConfig();
            ObjectChecks.checkNotNullFromComponent(config);
            return config;
        }
    }

    /**
     * Supplies the CoroutineDispatchers from dispatchersApi.
     */
    public static final class NetworkProvider implements Provider<CoroutineDispatchers> {
        public final PointOfSaleDependencies dependencies;

        public NetworkProvider(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final CoroutineDispatchers get() {
            CoroutineDispatchers dispatchers = dependencies.dispatchersApi.provideCoroutineDispatchers();
            ObjectChecks.checkNotNullFromComponent(dispatchers);
            return dispatchers;
        }
    }

    /**
     * Supplies the Context from appApi.
     */
    public static final class ThemeProvider implements Provider<Context> {
        public final PointOfSaleDependencies dependencies;

        public ThemeProvider(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Context get() {
            Context context = dependencies.appApi.provideContext();
            ObjectChecks.checkNotNullFromComponent(context);
            return context;
        }
    }

    /**
     * Supplies the WidgetFactoryApi from widgetsApi.
     */
    public static final class UiModule implements Provider<WidgetFactoryApi> {
        public final PointOfSaleDependencies dependencies;

        public UiModule(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final WidgetFactoryApi get() {
            WidgetFactoryApi api = dependencies.widgetsApi.provideWidgetFactoryApi();
            ObjectChecks.checkNotNullFromComponent(api);
            return api;
        }
    }

    /**
     * Supplies the WidgetFactoryHolderApi from widgetsApi.
     */
    public static final class WidgetFactoryHolderProvider implements Provider<WidgetFactoryHolderApi> {
        public final PointOfSaleDependencies dependencies;

        public WidgetFactoryHolderProvider(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final WidgetFactoryHolderApi get() {
            WidgetFactoryHolderApi api = dependencies.widgetsApi.provideWidgetFactoryHolderApi();
            ObjectChecks.checkNotNullFromComponent(api);
            return api;
        }
    }

    /**
     * Supplies the WidgetsModuleApi from widgetsApi.
     */
    public static final class WidgetModule implements Provider<WidgetsModuleApi> {
        public final PointOfSaleDependencies dependencies;

        public WidgetModule(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final WidgetsModuleApi get() {
            WidgetsModuleApi api = dependencies.widgetsApi.provideWidgetsModuleApi();
            ObjectChecks.checkNotNullFromComponent(api);
            return api;
        }
    }

    /**
     * Supplies the CoreApi from coreModule to the ServiceFactory.
     */
    public static final class ListenerProvider implements Provider<CoreApi> {
        public final PointOfSaleDependencies dependencies;

        public ListenerProvider(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final CoreApi get() {
            CoreApi coreApi = dependencies.coreModule.provideCoreApi();
            ObjectChecks.checkNotNullFromComponent(coreApi);
            return coreApi;
        }
    }

    /**
     * Supplies the ProfileRepository from profileApi to the CartWidgetFactory.
     */
    public static final class ProfileRepositoryProvider implements Provider<ProfileRepository> {
        public final PointOfSaleDependencies dependencies;

        public ProfileRepositoryProvider(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final ProfileRepository get() {
            ProfileRepository repository = dependencies.profileApi.provideProfileRepository();
            ObjectChecks.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Supplies the PluginRegistry from registryApi.
     */
    public static final class PluginProvider implements Provider<PluginRegistry> {
        public final PointOfSaleDependencies dependencies;

        public PluginProvider(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final PluginRegistry get() {
            PluginRegistry registry = dependencies.registryApi.providePluginRegistry();
            ObjectChecks.checkNotNullFromComponent(registry);
            return registry;
        }
    }

    /**
     * Supplies the ProcessingRegistry from registryApi.
     */
    public static final class ProcessingProvider implements Provider<ProcessingRegistry> {
        public final PointOfSaleDependencies dependencies;

        public ProcessingProvider(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final ProcessingRegistry get() {
            ProcessingRegistry registry = dependencies.registryApi.provideProcessingRegistry();
            ObjectChecks.checkNotNullFromComponent(registry);
            return registry;
        }
    }

    /**
     * Supplies the raw ReceiptStatusApi from coreModule, which the ReceiptFactory wraps.
     */
    public static final class ReceiptStatusProvider implements Provider<ReceiptStatusApi> {
        public final PointOfSaleDependencies dependencies;

        public ReceiptStatusProvider(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final ReceiptStatusApi get() {
            ReceiptStatusApi api = dependencies.coreModule.provideReceiptStatusApi();
            ObjectChecks.checkNotNullFromComponent(api);
            return api;
        }
    }

    /**
     * Supplies the StatementsFactory from appApi to the CheckoutDataFactory.
     */
    public static final class BankModule implements Provider<StatementsFactory> {
        public final PointOfSaleDependencies dependencies;

        public BankModule(PointOfSaleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final StatementsFactory get() {
            StatementsFactory factory = dependencies.appApi.provideStatementsFactory();
            ObjectChecks.checkNotNullFromComponent(factory);
            return factory;
        }
    }
}
