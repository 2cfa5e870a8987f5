/*
 * Assembles the menu feature's object graph from twelve external apis and serves it through the
 * PrideTixInnerApi getters. The constructor wraps the needed apis in the nested adapter providers,
 * then feeds those and earlier results into factory classes. Most factories are wrapped by
 * DoubleCheck, so each object is built on its first get() and reused after that. A getter call
 * pulls in the chain of providers it depends on. A few adapters, notably sessionProvider,
 * serviceProvider and productProvider, are passed to many factories, so all those consumers read
 * the same external api.
 */
package selfemployed.menu.di;

import cachefactories.MenuCacheFactory;

import menufactories.MenuAnalyticsFactory;
import menufactories.MenuInteractorFactory;

import screenfactories.ActionListenerFactory;
import screenfactories.FeatureToggleFactory;
import screenfactories.MenuViewModelFactoryProvider;

import sourcefactories.MenuSourceFactory;
import textfactories.TextProviderFactory;
import repositoryfactories.MenuRepositoryFactory;
import deeplinkfactories.DeeplinkNavigatorFactory;
import deeplinkfactories.DeeplinkRouterFactory;
import actionfactories.ActionHandlerFactory;
import cachedmenufactories.CachedMenuInteractorFactory;
import eventfactories.EventLoggerFactory;

import carddeps.CardDependencies;

import coroutinesapi.CoroutineDispatchersProvider;

import dispatchers.CoroutineDispatchers;

import cacheapi.CacheApi;

import cache.CacheFactory;

import deeplinkapi.DeeplinkApi;

import deeplinkhandlers.DeeplinkHandlerRegistry;

import deeplinkparsing.DeeplinkParser;

import payments.PaymentDependencies;

import efs.EfsApi;

import components.ComponentHolder;

import featuretoggle.FeatureToggleFacade;

import toggles.FeatureToggleManager;

import remoteconfigapi.RemoteConfigApi;

import toggles.RemoteConfig;

import networkapi.NetworkApi;

import network.NetworkClient;

import analytics.AnalyticsGateway;

import resources.ResourceManager;

import helpers.HelperDependencies;

import widgets.WidgetRenderersProvider;

import advformats.AdvFormatsInteractor;

import deeplink.DeeplinkRouter;
import deeplink.DeeplinkUriNavigator;

import menusource.MenuSource;

import common.labels.TextProvider;
import common.labels.PrideTixRepository;

import menuanalytics.MenuAnalytics;

import app.selfemployed.menu.PrideTixActionHandler;
import app.selfemployed.menu.WidgetRenderers;
import app.selfemployed.menu.PrideTixViewModel;

import menuinteractor.PrideTixInteractor;

import menucache.MenuCache;

import cachedmenu.CachedMenuInteractor;

import app.placeholders.first.WidgetContextParser;

import menuevents.MenuEventLogger;

import app.errors.MenuViewModel;

import menufilecache.MenuFileCache;

import app.pridetix.PrideTixActionListener;

import menuscreen.SempMenuScreenViewModel;

import viewmodel.ViewModelFactory;

import featuretoggle.SempLkFeatureToggle;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.advformats.api.di.AdvFormatsApi;
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.di.PrideTixInnerApi;
import dagger.internal.Provider;

/**
 * Builds the menu dependency graph once, in the constructor, and hands out objects through the
 * PrideTixInnerApi getters. Every field is final, so each must be assigned exactly once there.
 */
public final class PrideTixComponent implements PrideTixInnerApi {

    /**
     * Queries the workflow api directly on each call instead of going through a cached provider,
     * so it returns whatever that api gives at call time, without a null check.
     */
    @Override
    public final DeeplinkUriNavigator getAnalytics() {
        return this.workflowCoreApi.getDeeplinkUriNavigator();
    }

    /**
     * The nested providers below each adapt one external api to Provider. They keep only the api and
     * call into it on every get(), so nothing is fetched from the api while the component is being
     * built.
     */
    public static final class CacheProvider implements Provider<CacheFactory> {

        public final CacheApi api;

        public CacheProvider(CacheApi cacheApi) {
            this.api = cacheApi;
        }

        @Override // Provider
        public final CacheFactory get() {
            CacheFactory cacheFactory = this.api.getCacheFactory();
            // Dagger's check throws NullPointerException if the api hands back null, so a missing
            // dependency fails at the first get() rather than later inside a consumer.
            dagger.internal.Preconditions.checkNotNullFromProvides(cacheFactory);
            return cacheFactory;
        }
    }

    public static final class ClientProvider implements Provider<NetworkClient> {

        public final NetworkApi api;

        public ClientProvider(NetworkApi networkApi) {
            this.api = networkApi;
        }

        @Override // Provider
        public final NetworkClient get() {
            // Unlike most adapters here, this one skips the null check, so a null client reaches
            // whoever called get().
            return this.api.getNetworkClient();
        }
    }

    public static final class ConfigProvider implements Provider<RemoteConfig> {

        public final RemoteConfigApi source;

        public ConfigProvider(RemoteConfigApi remoteConfigApi) {
            this.source = remoteConfigApi;
        }

        @Override // Provider
        public final RemoteConfig get() {
            RemoteConfig remoteConfig = this.source.getRemoteConfig();
            dagger.internal.Preconditions.checkNotNullFromProvides(remoteConfig);
            return remoteConfig;
        }
    }

    public static final class ContextProvider implements Provider<FeatureToggleFacade> {

        /**
         * The same ComponentHolder also backs ServiceProvider. This adapter reads its toggle
         * facade, and that one reads its toggle manager.
         */
        public final ComponentHolder source;

        public ContextProvider(ComponentHolder componentHolder) {
            this.source = componentHolder;
        }

        @Override // Provider
        public final FeatureToggleFacade get() {
            FeatureToggleFacade feature = this.source.getFeatureToggleFacade();
            dagger.internal.Preconditions.checkNotNullFromProvides(feature);
            return feature;
        }
    }

    public static final class FormatProvider implements Provider<AdvFormatsInteractor> {

        public final AdvFormatsApi source;

        public FormatProvider(AdvFormatsApi advFormatsApi) {
            this.source = advFormatsApi;
        }

        @Override // Provider
        public final AdvFormatsInteractor get() {
            AdvFormatsInteractor advFormatsInteractor = this.source.getAdvFormatsInteractor();
            dagger.internal.Preconditions.checkNotNullFromProvides(advFormatsInteractor);
            return advFormatsInteractor;
        }
    }

    public static final class ProductProvider implements Provider<AnalyticsGateway> {

        public final CardDependencies source;

        public ProductProvider(CardDependencies cardDependencies) {
            this.source = cardDependencies;
        }

        @Override // Provider
        public final AnalyticsGateway get() {
            AnalyticsGateway analyticsGateway = this.source.getAnalyticsGateway();
            dagger.internal.Preconditions.checkNotNullFromProvides(analyticsGateway);
            return analyticsGateway;
        }
    }

    public static final class ProfileProvider implements Provider<DeeplinkParser> {

        /**
         * ProfileProvider and TokenProvider both wrap the one DeeplinkApi, reading its parser and
         * its handler registry respectively, and both feed DeeplinkNavigatorFactory.
         */
        public final DeeplinkApi source;

        public ProfileProvider(DeeplinkApi deeplinkApi) {
            this.source = deeplinkApi;
        }

        @Override // Provider
        public final DeeplinkParser get() {
            DeeplinkParser deeplinkParser = this.source.getDeeplinkParser();
            dagger.internal.Preconditions.checkNotNullFromProvides(deeplinkParser);
            return deeplinkParser;
        }
    }

    public static final class ReporterProvider implements Provider<ResourceManager> {

        public final HelperDependencies source;

        public ReporterProvider(HelperDependencies helperDependencies) {
            this.source = helperDependencies;
        }

        @Override // Provider
        public final ResourceManager get() {
            ResourceManager resourceManager = this.source.getResourceManager();
            dagger.internal.Preconditions.checkNotNullFromProvides(resourceManager);
            return resourceManager;
        }
    }

    public static final class ServiceProvider implements Provider<FeatureToggleManager> {

        public final ComponentHolder deps;

        public ServiceProvider(ComponentHolder componentHolder) {
            this.deps = componentHolder;
        }

        @Override // Provider
        public final FeatureToggleManager get() {
            FeatureToggleManager featureToggleManager = this.deps.getFeatureToggleManager();
            dagger.internal.Preconditions.checkNotNullFromProvides(featureToggleManager);
            return featureToggleManager;
        }
    }

    public static final class SessionProvider implements Provider<CoroutineDispatchers> {

        public final CoroutineDispatchersProvider repository;

        public SessionProvider(CoroutineDispatchersProvider coroutineDispatchersProvider) {
            this.repository = coroutineDispatchersProvider;
        }

        @Override // Provider
        public final CoroutineDispatchers get() {
            CoroutineDispatchers dispatchers = this.repository.getCoroutineDispatchers();
            dagger.internal.Preconditions.checkNotNullFromProvides(dispatchers);
            return dispatchers;
        }
    }

    public static final class SettingsProvider implements Provider<EfsApi> {

        public final PaymentDependencies settings;

        public SettingsProvider(PaymentDependencies paymentDependencies) {
            this.settings = paymentDependencies;
        }

        @Override // Provider
        public final EfsApi get() {
            EfsApi efsApi = this.settings.getEfsApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(efsApi);
            return efsApi;
        }
    }

    public static final class TokenProvider implements Provider<DeeplinkHandlerRegistry> {

        public final DeeplinkApi api;

        public TokenProvider(DeeplinkApi deeplinkApi) {
            this.api = deeplinkApi;
        }

        @Override // Provider
        public final DeeplinkHandlerRegistry get() {
            DeeplinkHandlerRegistry handlerRegistry = this.api.getDeeplinkHandlerRegistry();
            dagger.internal.Preconditions.checkNotNullFromProvides(handlerRegistry);
            return handlerRegistry;
        }
    }

    public static final class WidgetProvider implements Provider<WidgetRenderersProvider> {

        public final WorkflowWidgetsCoreExternalApi api;

        public WidgetProvider(WorkflowWidgetsCoreExternalApi workflowWidgetsCoreExternalApi) {
            this.api = workflowWidgetsCoreExternalApi;
        }

        @Override // Provider
        public final WidgetRenderersProvider get() {
            WidgetRenderersProvider renderersProvider = this.api.getWidgetRenderersProvider();
            dagger.internal.Preconditions.checkNotNullFromProvides(renderersProvider);
            return renderersProvider;
        }
    }

    public static final class WorkflowProvider implements Provider<DeeplinkUriNavigator> {

        public final WorkflowCoreExternalApi dataLoader;

        public WorkflowProvider(WorkflowCoreExternalApi workflowCoreExternalApi) {
            this.dataLoader = workflowCoreExternalApi;
        }

        @Override // Provider
        public final DeeplinkUriNavigator get() {
            // Also unchecked, like ClientProvider. The constructor passes this adapter as the
            // second argument of DeeplinkRouterFactory.
            return this.dataLoader.getDeeplinkUriNavigator();
        }
    }

    /**
     * Cached TextProvider built from the toggle facade and toggle manager adapters. It is also an
     * input to detailFactory.
     */
    public final Provider<TextProvider> operationFactory;

    public final Provider<PrideTixRepository> detailFactory;

    /**
     * Cached navigator from DeeplinkNavigatorFactory. The constructor keeps the WorkflowProvider
     * adapter only in a local variable that has this same name.
     */
    public final Provider<DeeplinkUriNavigator> workflowProvider;

    public final Provider<DeeplinkRouter> workflowBuilder;

    /**
     * Kept so getAnalytics can query the api directly. It is the first field assigned in the
     * constructor.
     */
    public final WorkflowCoreExternalApi workflowCoreApi;

    /**
     * Not DoubleCheck-wrapped, so every get() on it asks CardDependencies again. It is shared by
     * cardFactory, routeFactory and linkFactory.
     */
    public final ProductProvider productProvider;

    public final Provider<MenuAnalytics> cardFactory;

    public final Provider<PrideTixActionHandler> contractFactory;

    public final Provider<PrideTixInteractor> coverageFactory;

    /**
     * One CacheProvider shared by cardListFactory and settingsFactory.
     */
    public final CacheProvider api;

    public final Provider<MenuCache> cardListFactory;

    public final Provider<CachedMenuInteractor> menuFactory;

    public final WidgetProvider widgetProvider;

    public final ReporterProvider reporterProvider;

    public final Provider<WidgetRenderers> contextFactory;

    public final FormatProvider formatProvider;

    public final Provider<WidgetContextParser> modelProvider;

    public final Provider<ViewModelFactory<PrideTixViewModel>> screenProvider;

    public final Provider<MenuEventLogger> routeFactory;

    public final Provider<MenuSource> screenFactory;

    public final Provider<PrideTixActionListener> linkFactory;

    public final Provider<ViewModelFactory<SempMenuScreenViewModel>> viewModelProvider;

    public final Provider<SempLkFeatureToggle> notifierFactory;

    /**
     * Plain adapters whose get() reaches the api each time. Each of the two is passed to five
     * factories, more than any other provider here.
     */
    public final SessionProvider sessionProvider;
    public final ServiceProvider serviceProvider;
    /**
     * Parameters arrive in the order PrideTixComponentFactory passes them. Each factory below
     * receives providers created on earlier lines, so keep every line below the ones that create
     * its inputs.
     */
    public PrideTixComponent(AdvFormatsApi advFormatsApi, CardDependencies cardDependencies, CoroutineDispatchersProvider coroutineDispatchersProvider, CacheApi cacheApi, DeeplinkApi deeplinkApi, PaymentDependencies paymentDependencies, ComponentHolder componentHolder, RemoteConfigApi remoteConfigApi, NetworkApi networkApi, WorkflowCoreExternalApi workflowCoreExternalApi, WorkflowWidgetsCoreExternalApi workflowWidgetsCoreExternalApi, HelperDependencies helperDependencies) {
        workflowCoreApi = workflowCoreExternalApi;
        sessionProvider = new SessionProvider(coroutineDispatchersProvider);

        SettingsProvider settingsProvider = new SettingsProvider(paymentDependencies);
        ConfigProvider configProvider = new ConfigProvider(remoteConfigApi);
        ClientProvider clientProvider = new ClientProvider(networkApi);
        ContextProvider contextProvider2 = new ContextProvider(componentHolder);
        serviceProvider = new ServiceProvider(componentHolder);
        // DoubleCheck.provider makes the factory's object get built once, on the first get(), with
        // locking for concurrent first calls; later calls return that instance. The trailing
        // integers are handed to the factory constructors as given.
        screenFactory = dagger.internal.DoubleCheck.provider(new MenuSourceFactory(settingsProvider, configProvider, clientProvider, 2));
        operationFactory = dagger.internal.DoubleCheck.provider(new TextProviderFactory(contextProvider2, serviceProvider, 1));
        // The repository chains three earlier results: the menu source, the text provider and the
        // dispatchers adapter.
        detailFactory = dagger.internal.DoubleCheck.provider(new MenuRepositoryFactory(screenFactory, operationFactory, sessionProvider, 3));
        TokenProvider tokenProvider = new TokenProvider(deeplinkApi);
        ProfileProvider profileProvider = new ProfileProvider(deeplinkApi);
        // The navigator is built from the handler registry and the parser of the same DeeplinkApi.
        workflowProvider = dagger.internal.DoubleCheck.provider(new DeeplinkNavigatorFactory(tokenProvider, profileProvider, 3));
        WorkflowProvider workflowProvider = new WorkflowProvider(workflowCoreExternalApi);
        // this.workflowProvider is the cached navigator field assigned two lines up, while the
        // bare name is the local WorkflowProvider adapter from the previous line; exchanging them
        // changes which navigator the router receives.
        workflowBuilder = dagger.internal.DoubleCheck.provider(new DeeplinkRouterFactory(this.workflowProvider, workflowProvider, 2));
        productProvider = new ProductProvider(cardDependencies);
        cardFactory = dagger.internal.DoubleCheck.provider(new MenuAnalyticsFactory(productProvider, 2));
        // The cached action handler feeds both coverageFactory and contextFactory, so both receive
        // the same DoubleCheck provider.
        contractFactory = dagger.internal.DoubleCheck.provider(new ActionHandlerFactory(workflowBuilder, serviceProvider, cardFactory, 1, false));
        coverageFactory = dagger.internal.DoubleCheck.provider(new MenuInteractorFactory(sessionProvider, detailFactory, contractFactory, 1, false));

        api = new CacheProvider(cacheApi);
        cardListFactory = dagger.internal.DoubleCheck.provider(new MenuCacheFactory(sessionProvider, api, 2));
        menuFactory = dagger.internal.DoubleCheck.provider(new CachedMenuInteractorFactory(cardListFactory, serviceProvider, 2));
        widgetProvider = new WidgetProvider(workflowWidgetsCoreExternalApi);
        reporterProvider = new ReporterProvider(helperDependencies);
        contextFactory = dagger.internal.DoubleCheck.provider(new WidgetRenderersFactory(contractFactory, serviceProvider, 0));
        formatProvider = new FormatProvider(advFormatsApi);
        // ModelFactory.get() returns WidgetContextParser.INSTANCE, so caching it leaves the result
        // unchanged, and every getNavigator call yields that singleton.
        modelProvider = dagger.internal.DoubleCheck.provider(ModelFactory.Holder.instance);
        // Argument order must match ScreenModelProvider's constructor. Most of its parameters are
        // raw Provider, so swapping two of them still compiles and only fails with ClassCastException
        // when a view model factory is built.
        screenProvider = dagger.internal.DoubleCheck.provider(new ScreenModelProvider(sessionProvider, coverageFactory, menuFactory, cardFactory, widgetProvider, reporterProvider, contextFactory, formatProvider, modelProvider));
        routeFactory = dagger.internal.DoubleCheck.provider(new EventLoggerFactory(productProvider, 2));
        routerProvider = dagger.internal.DoubleCheck.provider(new MenuViewModelFactoryProvider(menuFactory, coverageFactory, routeFactory, 1));
        // With index 0, ServiceFactory takes the CacheFactory from api and opens the file cache
        // named SEMP_MENU_FILE_CACHE. It pairs that cache with the dispatchers from
        // sessionProvider in a MenuFileCacheImpl.
        settingsFactory = dagger.internal.DoubleCheck.provider(new ServiceFactory(api, sessionProvider, 0));
        linkFactory = dagger.internal.DoubleCheck.provider(new ActionListenerFactory(productProvider, 1));
        // Depends on settingsFactory, assigned just above, and on the action listener from
        // linkFactory.
        viewModelProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory(settingsFactory, linkFactory, 0));
        notifierFactory = dagger.internal.DoubleCheck.provider(new FeatureToggleFactory(serviceProvider, 1));
    }

    /**
     * Declared after the constructor but assigned inside it, like every other final field; Java
     * lets the declaration sit anywhere in the class.
     */
    public final Provider<ViewModelFactory<MenuViewModel>> routerProvider;

    public final Provider<MenuFileCache> settingsFactory;

    @Override
    public final MenuAnalytics getFormatter() {
        // Returns the one MenuAnalytics cached by cardFactory. The same provider also went to the
        // action handler factory and to ScreenModelProvider.
        return (MenuAnalytics) this.cardFactory.get();
    }

    @Override
    public final ViewModelFactory<SempMenuScreenViewModel> getRequestMapper() {
        // Cast to the raw ViewModelFactory and returned as the generic type, unchecked. A wrongly
        // typed factory would only show up where its view model is used.
        return (ViewModelFactory) this.viewModelProvider.get();
    }

    @Override
    public final PrideTixActionHandler getRepository() {
        return (PrideTixActionHandler) this.contractFactory.get();
    }

    @Override
    public final WidgetContextParser getNavigator() {
        // No cast is needed because modelProvider is already typed.
        return this.modelProvider.get();
    }

    @Override
    public final ViewModelFactory<PrideTixViewModel> getResponseMapper() {
        // The first call runs ScreenModelProvider.get(), which resolves all nine dependencies
        // then. Later calls return that same ViewModelFactory, so its dependencies stay fixed.
        return (ViewModelFactory) this.screenProvider.get();
    }

    @Override
    public final ViewModelFactory<MenuViewModel> getErrorMapper() {
        // Backed by MenuViewModelFactoryProvider, which is built from the cached menu interactor,
        // the interactor and the event logger.
        return (ViewModelFactory) this.routerProvider.get();
    }
}
