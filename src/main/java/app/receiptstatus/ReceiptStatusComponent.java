/*
 * Builds and holds the object graph behind SempCreateReceiptStatusInnerApi from eight outside
 * dependency objects. The constructor wraps most factories in
 * dagger.internal.DoubleCheck.provider, so each getter yields one instance that is created on the
 * first request and reused after that. Nested Source classes each adapt a single accessor of an
 * outside dependency into a Provider, and most of them reject null. The order of construction
 * matters, because each factory receives provider fields that must already be assigned.
 */
package app.receiptstatus;

import android.content.Context;

import carddeps.CardDependencies;

import gateways.Gateway;

import itemfactories.LabeledItemFactory;
import itemfactories.NavigatorFactory;

import statusfactories.StatusFactory;

import ralmerex.IconResolverFactory;
import ralmerex.WidgetFactory;

import gatewayfactories.GatewayFactory;
import gatewayfactories.ListenerFactory;

import routerfactories.RouterFactory;

import repositoryfactories.RepositoryFactory;

import apifactories.ApiProviderFactory;

import icons.IconResolver;
import icons.IllustrationResolver;
import widgets.WidgetData;
import widgetscore.WidgetsCoreApi;

import screenfactories.ScreenFactory;

import componentfactories.ComponentFactory;

import widgetapi.ApiProvider;
import widgets.api.ComponentKey;

import deeplink.DeeplinkUriNavigator;

import semp.navigation.SempNavigatorBase;

import components.ComponentModule;

import statusapi.ReceiptStatusApi;

import statemachine.WorkflowStateMachine;

import widgetsprovider.WidgetsProvider;

import featuretoggle.FeatureToggleFacade;

import deeplinkfactories.DeeplinkFactory;

import options.OptionsApi;

import receiptnavigation.ReceiptNavigation;

import corefeature.CoreFeature;

import localdata.LocalDataSource;

import app.core.text.LabeledItem;

import receipt.deeplink.CreateReceiptWorkflowLauncher;
import receipt.deeplink.SendReceiptDeeplinkNavigator;

import toggles.FeatureToggleManager;

import components.ComponentHolder;

import coreapi.CoreApi;

import analytics.AnalyticsGateway;

import resources.ResourceManager;

import models.Model;

import references.Reference;

import settings.Settings;

import config.Config;

import appdeps.AppDependencies;

import datadeps.DataDependencies;

import helpers.HelperDependencies;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.salary.widget.api.di.EfsSalaryWidgetApi;
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.di.SempCreateReceiptStatusInnerApi;
import dagger.internal.Provider;

public final class ReceiptStatusComponent implements SempCreateReceiptStatusInnerApi {

    /**
     * Kept so that getReceiptStatusApi can read from it on each call; the constructor also wraps
     * it in ApiSource, MetaSource and SettingsSource.
     */
    public final WorkflowCoreExternalApi workflowApi;
    /**
     * Each Provider field is assigned once in the constructor and then only read, by the getters
     * or by later factories.
     */
    public final Provider<ReceiptNavigation> screenProvider;
    public final Provider<WorkflowStateMachine> repositoryProvider;
    public final Provider<ApiProvider> presenterProvider;
    public final Provider<SempNavigatorBase> salaryProvider;
    public final Provider<IllustrationResolver> widgetProvider;
    public final Provider<IconResolver> widgetsProvider;
    public final Provider<Gateway> gatewayProvider;
    public final Provider<LabeledItem> accountProvider;
    public final Provider<CreateReceiptWorkflowLauncher> routerProvider;
    public final Provider<SendReceiptDeeplinkNavigator> statusProvider;
    public final Provider<DeeplinkUriNavigator> apiProvider;
    public final Provider<LocalDataSource> listenerProvider;
    public final Provider<ComponentModule> componentProvider;
    /**
     * These three hold bare Source objects, so every get on them calls the outside dependency
     * again instead of reusing a stored result.
     */
    public final RatingSource ratingModule;
    public final MetaSource dependencyModule;
    public final SalaryWidgetSource salaryWidgetApi;

    /**
     * The arguments are not null-checked here; ReceiptStatusComponentFactory checks them before it
     * calls. DoubleCheck.provider defers each factory's get until the first request, so building
     * the graph does not yet create the objects it serves.
     */
    public ReceiptStatusComponent(CardDependencies cardDependencies, AppDependencies appDependencies, DataDependencies dataDependencies, EfsSalaryWidgetApi salaryApi, ComponentHolder componentHolder, WorkflowCoreExternalApi workflowApi, WorkflowWidgetsCoreExternalApi widgetsApi, HelperDependencies helperDependencies) {
        this.workflowApi = workflowApi;
        // salaryProvider depends on no other field, so its position in the sequence is free.
        this.salaryProvider = dagger.internal.DoubleCheck.provider(new NavigatorFactory(new AccountSource(componentHolder), 9));
        this.widgetsProvider = dagger.internal.DoubleCheck.provider(new IconResolverFactory(new WidgetSource(widgetsApi), 10));
        // salaryWidgetApi, ratingModule and dependencyModule are kept as plain sources, not passed
        // through dagger.internal.DoubleCheck.provider. They are reused directly as inputs to ApiProviderFactory.
        this.salaryWidgetApi = new SalaryWidgetSource(salaryApi);
        // accountProvider must be assigned before gatewayProvider and routerProvider, which read
        // this.accountProvider; reading it any earlier would hand those factories null.
        this.accountProvider = dagger.internal.DoubleCheck.provider(new LabeledItemFactory(new DataSource(componentHolder), 15));
        this.gatewayProvider = dagger.internal.DoubleCheck.provider(new GatewayFactory(this.accountProvider, 7));
        // screenProvider reads gatewayProvider, so it must come after that line; cardDependencies
        // is used only here, through ProfileSource.
        this.screenProvider = dagger.internal.DoubleCheck.provider(new ScreenFactory(this.gatewayProvider, new ProfileSource(cardDependencies), new ApiSource(workflowApi), 6));
        this.ratingModule = new RatingSource(helperDependencies);
        this.componentProvider = dagger.internal.DoubleCheck.provider(new ComponentFactory(new ContextSource(helperDependencies), 12));
        this.dependencyModule = new MetaSource(workflowApi);
        this.widgetProvider = dagger.internal.DoubleCheck.provider(new WidgetFactory(new WidgetDataSource(widgetsApi), 13));
        // presenterProvider takes seven fields that are assigned above it, so every one of them
        // has to be set before this line. The remaining two inputs are fresh Sources.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(new ApiProviderFactory(this.widgetsProvider, this.salaryWidgetApi, this.screenProvider, this.ratingModule, this.componentProvider, this.dependencyModule, this.widgetProvider, new ApiHolderSource(widgetsApi), new ConfigSource(helperDependencies)));
        // repositoryProvider needs presenterProvider, screenProvider and gatewayProvider, which
        // makes it the end of that chain.
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(new RepositoryFactory(this.presenterProvider, this.screenProvider, this.gatewayProvider, new SettingsSource(workflowApi), 5));
        this.routerProvider = dagger.internal.DoubleCheck.provider(new RouterFactory(this.accountProvider, 7));
        // apiProvider has to be set before statusProvider is built from it; this is the only use
        // of dataDependencies.
        this.apiProvider = dagger.internal.DoubleCheck.provider(new DeeplinkFactory(new ModelSource(dataDependencies), new ReferenceSource(dataDependencies), 3));
        this.statusProvider = dagger.internal.DoubleCheck.provider(new StatusFactory(this.apiProvider, 10));
        // appDependencies is used only here, through ConfigHolderSource.
        this.listenerProvider = dagger.internal.DoubleCheck.provider(new ListenerFactory(new ConfigHolderSource(appDependencies), 7));
    }

    /**
     * On the first call this builds the ScreenFactory result, along with the gateway and account
     * items it needs; later calls return the same instance.
     */
    @Override
    public ReceiptNavigation getNavigation() {
        return this.screenProvider.get();
    }

    /**
     * Returns the LocalDataSource memoized by listenerProvider.
     */
    @Override
    public LocalDataSource getPaymentsApi() {
        return this.listenerProvider.get();
    }

    /**
     * Returns the SempNavigatorBase memoized by salaryProvider.
     */
    @Override
    public SempNavigatorBase getCreateReceiptFeature() {
        return this.salaryProvider.get();
    }

    /**
     * On the first call this builds the ApiProviderFactory result, which pulls in screenProvider
     * and the other memoized inputs.
     */
    @Override
    public ApiProvider getApiProvider() {
        return this.presenterProvider.get();
    }

    /**
     * Returns the WorkflowStateMachine memoized by repositoryProvider, creating
     * presenterProvider's object first if it does not exist yet.
     */
    @Override
    public WorkflowStateMachine getReceiptStorage() {
        return this.repositoryProvider.get();
    }

    /**
     * Returns the SendReceiptDeeplinkNavigator memoized by statusProvider, which depends on
     * apiProvider.
     */
    @Override
    public SendReceiptDeeplinkNavigator getReceiptRouter() {
        return this.statusProvider.get();
    }

    /**
     * Returns the CreateReceiptWorkflowLauncher memoized by routerProvider, which shares
     * accountProvider with gatewayProvider.
     */
    @Override
    public CreateReceiptWorkflowLauncher getReceiptAnalytics() {
        return this.routerProvider.get();
    }

    @Override
    public ReceiptStatusApi getReceiptStatusApi() {
        // Not held in a field. It is fetched from workflowApi on every call and passed through
        // dagger.internal.Preconditions.checkNotNullFromProvides before being returned, as the sources do.
        ReceiptStatusApi api = this.workflowApi.getReceiptStatusApi();
        // If workflowApi returns null, this throws NullPointerException instead of returning null.
        dagger.internal.Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    /**
     * Adapts ComponentHolder's feature toggle manager into a Provider; it feeds only
     * NavigatorFactory for salaryProvider.
     */
    public static final class AccountSource implements Provider<FeatureToggleManager> {
        public final ComponentHolder delegate;

        public AccountSource(ComponentHolder delegate) {
            this.delegate = delegate;
        }

        /**
         * Holds no result of its own, so each get asks the delegate again and throws
         * NullPointerException when the delegate returns null.
         */
        @Override
        public FeatureToggleManager get() {
            FeatureToggleManager manager = this.delegate.getFeatureToggleManager();
            dagger.internal.Preconditions.checkNotNullFromProvides(manager);
            return manager;
        }
    }

    /**
     * Adapts the widgets core API into a Provider for IconResolverFactory, which backs
     * widgetsProvider.
     */
    public static final class WidgetSource implements Provider<WidgetsCoreApi> {
        public final WorkflowWidgetsCoreExternalApi delegate;

        public WidgetSource(WorkflowWidgetsCoreExternalApi delegate) {
            this.delegate = delegate;
        }

        @Override
        public WidgetsCoreApi get() {
            WidgetsCoreApi api = this.delegate.getWidgetsCoreApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(api);
            return api;
        }
    }

    /**
     * Adapts the salary router key into a Provider. It is stored directly as salaryWidgetApi and
     * passed to ApiProviderFactory.
     */
    public static final class SalaryWidgetSource implements Provider<ComponentKey> {
        public final EfsSalaryWidgetApi delegate;

        public SalaryWidgetSource(EfsSalaryWidgetApi delegate) {
            this.delegate = delegate;
        }

        @Override
        public ComponentKey get() {
            ComponentKey key = this.delegate.getSalaryRouter();
            dagger.internal.Preconditions.checkNotNullFromProvides(key);
            return key;
        }
    }

    /**
     * Adapts ComponentHolder's feature toggle facade into a Provider for LabeledItemFactory, which
     * backs accountProvider.
     */
    public static final class DataSource implements Provider<FeatureToggleFacade> {
        public final ComponentHolder delegate;

        public DataSource(ComponentHolder delegate) {
            this.delegate = delegate;
        }

        @Override
        public FeatureToggleFacade get() {
            FeatureToggleFacade facade = this.delegate.getFeatureToggleFacade();
            dagger.internal.Preconditions.checkNotNullFromProvides(facade);
            return facade;
        }
    }

    /**
     * Adapts the analytics gateway from CardDependencies into a Provider for ScreenFactory.
     */
    public static final class ProfileSource implements Provider<AnalyticsGateway> {
        public final CardDependencies delegate;

        public ProfileSource(CardDependencies delegate) {
            this.delegate = delegate;
        }

        @Override
        public AnalyticsGateway get() {
            AnalyticsGateway gateway = this.delegate.getAnalyticsGateway();
            dagger.internal.Preconditions.checkNotNullFromProvides(gateway);
            return gateway;
        }
    }

    /**
     * Adapts the core feature object into a Provider for ScreenFactory; a null from the delegate
     * passes straight through to it.
     */
    public static final class ApiSource implements Provider<CoreFeature> {
        public final WorkflowCoreExternalApi delegate;

        public ApiSource(WorkflowCoreExternalApi delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoreFeature get() {
            // Returns the delegate's value as is, without the dagger.internal.Preconditions.checkNotNullFromProvides call that the other sources
            // make.
            return this.delegate.getCoreFeature();
        }
    }

    /**
     * Adapts the resource manager into a Provider; it is stored as ratingModule and handed to
     * ApiProviderFactory.
     */
    public static final class RatingSource implements Provider<ResourceManager> {
        public final HelperDependencies delegate;

        public RatingSource(HelperDependencies delegate) {
            this.delegate = delegate;
        }

        @Override
        public ResourceManager get() {
            ResourceManager manager = this.delegate.getResourceManager();
            dagger.internal.Preconditions.checkNotNullFromProvides(manager);
            return manager;
        }
    }

    /**
     * Adapts the Android Context from HelperDependencies into a Provider for ComponentFactory,
     * which backs componentProvider.
     */
    public static final class ContextSource implements Provider<Context> {
        public final HelperDependencies delegate;

        public ContextSource(HelperDependencies delegate) {
            this.delegate = delegate;
        }

        @Override
        public Context get() {
            Context context = this.delegate.getContext();
            dagger.internal.Preconditions.checkNotNullFromProvides(context);
            return context;
        }
    }

    /**
     * Adapts the core API into a Provider; it is stored as dependencyModule and handed to
     * ApiProviderFactory.
     */
    public static final class MetaSource implements Provider<CoreApi> {
        public final WorkflowCoreExternalApi delegate;

        public MetaSource(WorkflowCoreExternalApi delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoreApi get() {
            CoreApi coreApi = this.delegate.getCoreApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(coreApi);
            return coreApi;
        }
    }

    /**
     * Adapts the widget data into a Provider for WidgetFactory, which backs widgetProvider.
     */
    public static final class WidgetDataSource implements Provider<WidgetData> {
        public final WorkflowWidgetsCoreExternalApi delegate;

        public WidgetDataSource(WorkflowWidgetsCoreExternalApi delegate) {
            this.delegate = delegate;
        }

        @Override
        public WidgetData get() {
            WidgetData widgetData = this.delegate.getWidgetData();
            dagger.internal.Preconditions.checkNotNullFromProvides(widgetData);
            return widgetData;
        }
    }

    /**
     * Adapts the widgets provider into an input for ApiProviderFactory; a null from the delegate
     * reaches that factory unchanged.
     */
    public static final class ApiHolderSource implements Provider<WidgetsProvider> {
        public final WorkflowWidgetsCoreExternalApi delegate;

        public ApiHolderSource(WorkflowWidgetsCoreExternalApi delegate) {
            this.delegate = delegate;
        }

        @Override
        public WidgetsProvider get() {
            // Like ApiSource, it returns the delegate's value without the dagger.internal.Preconditions.checkNotNullFromProvides call.
            return this.delegate.getWidgetsProvider();
        }
    }

    /**
     * Adapts the Config from HelperDependencies into a Provider; it is the last argument to
     * ApiProviderFactory.
     */
    public static final class ConfigSource implements Provider<Config> {
        public final HelperDependencies delegate;

        public ConfigSource(HelperDependencies delegate) {
            this.delegate = delegate;
        }

        @Override
        public Config get() {
            Config config = this.delegate.getConfig();
            dagger.internal.Preconditions.checkNotNullFromProvides(config);
            return config;
        }
    }

    /**
     * Adapts the options API into a Provider for RepositoryFactory, which backs
     * repositoryProvider.
     */
    public static final class SettingsSource implements Provider<OptionsApi> {
        public final WorkflowCoreExternalApi delegate;

        public SettingsSource(WorkflowCoreExternalApi delegate) {
            this.delegate = delegate;
        }

        @Override
        public OptionsApi get() {
            OptionsApi optionsApi = this.delegate.getOptionsApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(optionsApi);
            return optionsApi;
        }
    }

    /**
     * Adapts the Model from DataDependencies into a Provider; it is the first input to
     * DeeplinkFactory.
     */
    public static final class ModelSource implements Provider<Model> {
        public final DataDependencies delegate;

        public ModelSource(DataDependencies delegate) {
            this.delegate = delegate;
        }

        @Override
        public Model get() {
            Model model = this.delegate.getModel();
            dagger.internal.Preconditions.checkNotNullFromProvides(model);
            return model;
        }
    }

    /**
     * Adapts the Reference from DataDependencies into a Provider; it is the second input to
     * DeeplinkFactory.
     */
    public static final class ReferenceSource implements Provider<Reference> {
        public final DataDependencies delegate;

        public ReferenceSource(DataDependencies delegate) {
            this.delegate = delegate;
        }

        @Override
        public Reference get() {
            Reference reference = this.delegate.getReference();
            dagger.internal.Preconditions.checkNotNullFromProvides(reference);
            return reference;
        }
    }

    /**
     * Adapts the Settings from AppDependencies into a Provider for ListenerFactory, which backs
     * listenerProvider.
     */
    public static final class ConfigHolderSource implements Provider<Settings> {
        public final AppDependencies delegate;

        public ConfigHolderSource(AppDependencies delegate) {
            this.delegate = delegate;
        }

        @Override
        public Settings get() {
            Settings settings = this.delegate.getSettings();
            dagger.internal.Preconditions.checkNotNullFromProvides(settings);
            return settings;
        }
    }
}
