/*
 * Assembles the self-employed feature's object graph from six external apis and exposes it through
 * six EfsSelfEmployedNorvizoInnerApi getters. The constructor wraps single getters of those apis
 * in small adapter providers and passes them to generated factories. It stores most factories
 * behind DoubleCheck.provider, which calls a factory only on its first get() and then returns the
 * cached object. Factories take providers assigned on earlier lines, so the constructor's order is
 * a dependency order. Five getters read cached providers, while getSettingsProvider reads the
 * config from workflowCoreApi on each call.
 */
package selfemployed.di;

import dagger.internal.DoubleCheck;

import documentflowfactory.DocumentWorkflowLauncherFactory;

import analyticsplugin.WorkflowAnalyticsPluginFactory;

import carddeps.CardDependencies;

import app.convert.ValueConverter;

import app.zalrorel.DocumentWorkflowLauncher;

import app.text.TextSource;

import app.ui.textinput.TextInputView;

import apiproviderfactory.ApiProviderFactory;

import componentmodule.ComponentModule;

import contextmodel.ContextModel;

import deeplinkdeps.DeeplinkDependencies;

import deeplinkhandler.DeeplinkHandler;

import deeplinkparser.DeeplinkParser;

import iconfactory.IconResolverFactory;

import navigatorfactory.DeeplinkUriNavigatorFactory;

import resolverfactories.ContextModelFactory;

import resolverfactories.IllustrationResolverFactory;

import statemachinefactory.WorkflowStateMachineFactory;

import workflowfactories.TextInputViewFactory;

import workflowfactories.TextSourceFactory;

import workflowconfig.WidgetsRegistry;

import workflowcore.WorkflowCoreConfig;

import statemachine.WorkflowStateMachine;

import featuretoggle.FeatureToggleFacade;

import toggles.FeatureToggleManager;

import components.ComponentHolder;

import analytics.AnalyticsGateway;

import workflowoptions.OptionsApi;

import corefeature.CoreFeature;

import coreapi.CoreApi;

import apiprovider.ApiProvider;

import widgets.api.ComponentKey;

import workflowanalytics.WorkflowAnalyticsPlugin;

import deeplink.DeeplinkUriNavigator;

import icons.IconResolver;

import icons.IllustrationResolver;

import widgets.WidgetState;

import widgetscore.WidgetsCoreApi;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.salary.widget.api.di.EfsSalaryWidgetApi;
import ru.melrano.mobile.feature.efs.selfemployed.impl.norvizo.di.EfsSelfEmployedNorvizoInnerApi;
import dagger.internal.Provider;

public final class SelfEmployedNorvizoComponent implements EfsSelfEmployedNorvizoInnerApi {

    /**
     * The only api kept as a field itself, because getSettingsProvider calls it directly; the
     * other apis live on only inside adapters.
     */
    public final WorkflowCoreExternalApi workflowCoreApi;
    public final ProfileDataProvider profileDataProvider;
    /**
     * Cached ApiProvider: getWidgetProcessor returns its value, and WorkflowStateMachineFactory is
     * given this same provider.
     */
    public final Provider<ApiProvider> cashoutState;
    public final Provider<TextInputView> settingsStore;
    public final Provider<WorkflowAnalyticsPlugin> tipsProvider;
    public final Provider<DocumentWorkflowLauncher> widgetStateProvider;
    public final Provider<WorkflowStateMachine> workflowCore;
    public final Provider<TextSource> settingsProvider;
    public final Provider<IconResolver> widgetsProvider;
    public final Provider<IllustrationResolver> widgetStateSource;
    public final Provider<DeeplinkUriNavigator> navigationRouter;
    public final Provider<ComponentModule> modelSource;
    public final Provider<ValueConverter> tipsSource;
    public final BalanceProvider balanceProvider;
    public final WidgetsCoreProvider widgetsCoreProvider;
    public final SalaryWidgetProvider salaryWidgetProvider;
    public final Provider<ContextModel> contextProvider;

    /**
     * The order below is enforced, because Java rejects reading a blank final field by simple name
     * before it is definitely assigned; moving a factory above a field it reads fails to compile.
     */
    public SelfEmployedNorvizoComponent(
            CardDependencies cardDependencies,
            DeeplinkDependencies dependencies,
            EfsSalaryWidgetApi salaryWidgetApi,
            ComponentHolder componentHolder,
            WorkflowCoreExternalApi workflowCoreApi,
            WorkflowWidgetsCoreExternalApi workflowWidgetsCoreApi) {
        this.workflowCoreApi = workflowCoreApi;
        // Both adapters read the same componentHolder, one for the toggle facade and one for the
        // toggle manager, and only TextSourceFactory uses them.
        AccountProvider accountProvider = new AccountProvider(componentHolder);
        ContextProvider contextProvider = new ContextProvider(componentHolder);

        // Cached first because DocumentWorkflowLauncherFactory, TextInputViewFactory and
        // WorkflowStateMachineFactory all take this TextSource provider, and getAnalytics returns
        // its value.
        this.settingsProvider = DoubleCheck.provider(new TextSourceFactory(accountProvider, contextProvider, 10));
        // getPresenter returns this launcher, which depends only on the cached TextSource provider
        // above.
        this.widgetStateProvider = DoubleCheck.provider(new DocumentWorkflowLauncherFactory(settingsProvider, 4));

        WidgetsProvider widgetsCoreApiProvider = new WidgetsProvider(workflowWidgetsCoreApi);
        // Cached IconResolver built over a widgets core adapter; ApiProviderFactory takes it as
        // its first input.
        this.widgetsProvider = DoubleCheck.provider(new IconResolverFactory(widgetsCoreApiProvider, 12));

        // This and the other providers stored without DoubleCheck.provider (profileDataProvider,
        // widgetsCoreProvider, balanceProvider) ask their api again on each get().
        this.salaryWidgetProvider = new SalaryWidgetProvider(salaryWidgetApi);

        // This adapter and widgetsCoreApiProvider both wrap workflowWidgetsCoreApi but read
        // different values: widget state here, widgets core api there.
        WidgetStateProvider widgetStateApi = new WidgetStateProvider(workflowWidgetsCoreApi);
        this.widgetStateSource = DoubleCheck.provider(new IllustrationResolverFactory(widgetStateApi, 10));

        // One adapter is shared by WorkflowAnalyticsPluginFactory, TextInputViewFactory and
        // ContextModelFactory, and each get() on it calls cardDependencies again.
        this.profileDataProvider = new ProfileDataProvider(cardDependencies);

        // Caches one KeyValuePairConverter; the shared AccountStateModule would otherwise create a
        // new converter on every get().
        this.tipsSource = DoubleCheck.provider(AccountStateModule.SingletonHolder.instance);

        WorkflowCoreProvider workflowCoreProvider = new WorkflowCoreProvider(workflowCoreApi);
        // The CoreFeature adapter is a local because only this factory takes it, alongside the
        // gateway adapter and the cached converter.
        this.tipsProvider = DoubleCheck.provider(new WorkflowAnalyticsPluginFactory(profileDataProvider, tipsSource, workflowCoreProvider));

        // TextInputViewFactory takes the gateway adapter, the cached analytics plugin and the
        // cached TextSource, and the trailing int and boolean are passed to it as given.
        this.settingsStore = DoubleCheck.provider(new TextInputViewFactory(profileDataProvider, tipsProvider, settingsProvider, 6, false));
        // Another workflowWidgetsCoreApi adapter, this one for WidgetsRegistry; ApiProviderFactory
        // is its only consumer here.
        this.widgetsCoreProvider = new WidgetsCoreProvider(workflowWidgetsCoreApi);

        // Supplies CoreApi to ApiProviderFactory and shares workflowCoreApi with the CoreFeature,
        // OptionsApi and config lookups.
        this.balanceProvider = new BalanceProvider(workflowCoreApi);
        // Caches one DefaultComponentModule from the shared ModelProvider.
        this.modelSource = DoubleCheck.provider(ModelProvider.SingletonHolder.instance);

        // Takes seven providers, four of them cached and three bare adapters; caching here means
        // getWidgetProcessor returns one ApiProvider for the component's lifetime.
        this.cashoutState = DoubleCheck.provider(new ApiProviderFactory(widgetsProvider, salaryWidgetProvider, widgetStateSource, settingsStore, widgetsCoreProvider, balanceProvider, modelSource));

        // Local OptionsApi adapter over workflowCoreApi, used only by the state machine factory.
        WorkflowProvider workflowProvider = new WorkflowProvider(workflowCoreApi);
        // getWorkflowStateMachine returns this; its factory takes the cached ApiProvider,
        // TextInputView and TextSource providers plus the options adapter, with the trailing
        // arguments passed as given.
        this.workflowCore = DoubleCheck.provider(new WorkflowStateMachineFactory(cashoutState, settingsStore, settingsProvider, workflowProvider, 3, false));

        // Both deeplink adapters wrap the same DeeplinkDependencies; the navigator factory takes
        // the handler adapter first and the parser adapter second.
        TipsProvider tipsDependencies = new TipsProvider(dependencies);
        SettingsProvider settingsDependencies = new SettingsProvider(dependencies);
        this.navigationRouter = DoubleCheck.provider(new DeeplinkUriNavigatorFactory(tipsDependencies, settingsDependencies, 3));
        // Cached ContextModel built only from the gateway adapter.
        this.contextProvider = DoubleCheck.provider(new ContextModelFactory(profileDataProvider, 10));
    }

    /**
     * Repeated calls return the same launcher, since widgetStateProvider is a DoubleCheck wrapper.
     */
    @Override
    public DocumentWorkflowLauncher getPresenter() {
        return (DocumentWorkflowLauncher) widgetStateProvider.get();
    }

    /**
     * Returns the value of the cached cashoutState provider, so every call gives the same
     * ApiProvider.
     */
    @Override
    public ApiProvider getWidgetProcessor() {
        return (ApiProvider) cashoutState.get();
    }

    @Override
    public WorkflowCoreConfig getSettingsProvider() {
        // The config is not cached: each call fetches it from workflowCoreApi and passes it to
        // dagger.internal.Preconditions.checkNotNullFromProvides.
        WorkflowCoreConfig config = workflowCoreApi.getWorkflowCoreConfig();
        dagger.internal.Preconditions.checkNotNullFromProvides(config);
        return config;
    }

    /**
     * The first call builds the state machine through WorkflowStateMachineFactory, and later calls
     * return that instance.
     */
    @Override
    public WorkflowStateMachine getWorkflowStateMachine() {
        return (WorkflowStateMachine) workflowCore.get();
    }

    /**
     * Returns the cached DeeplinkUriNavigator built from the two deeplink adapters.
     */
    @Override
    public DeeplinkUriNavigator getErrorHandler() {
        return (DeeplinkUriNavigator) navigationRouter.get();
    }

    /**
     * Returns the same cached TextSource that the launcher, input view and state machine factories
     * are given.
     */
    @Override
    public TextSource getAnalytics() {
        return (TextSource) settingsProvider.get();
    }

    /**
     * Each nested provider keeps its api. On every get() it reads one value, passes it to dagger.internal.Preconditions.checkNotNullFromProvides,
     * and returns it.
     */
    public static final class AccountProvider implements Provider<FeatureToggleFacade> {
        public final ComponentHolder api;

        public AccountProvider(ComponentHolder api) { this.api = api; }

        @Override
        public FeatureToggleFacade get() {
            FeatureToggleFacade facade = api.getFeatureToggleFacade();
            dagger.internal.Preconditions.checkNotNullFromProvides(facade);
            return facade;
        }
    }

    /**
     * Reads the FeatureToggleManager from the same ComponentHolder as AccountProvider, and a null
     * manager throws NullPointerException.
     */
    public static final class ContextProvider implements Provider<FeatureToggleManager> {
        public final ComponentHolder api;

        public ContextProvider(ComponentHolder api) {
            this.api = api;
        }

        @Override
        public FeatureToggleManager get() {
            FeatureToggleManager manager = api.getFeatureToggleManager();
            dagger.internal.Preconditions.checkNotNullFromProvides(manager);
            return manager;
        }
    }

    /**
     * Reads the AnalyticsGateway from CardDependencies; since it is not cached, each get() from
     * any of its three consumers triggers a fresh lookup.
     */
    public static final class ProfileDataProvider implements Provider<AnalyticsGateway> {
        public final CardDependencies api;

        public ProfileDataProvider(CardDependencies api) {
            this.api = api;
        }

        @Override
        public AnalyticsGateway get() {
            AnalyticsGateway gateway = api.getAnalyticsGateway();
            dagger.internal.Preconditions.checkNotNullFromProvides(gateway);
            return gateway;
        }
    }

    /**
     * Reads CoreApi from WorkflowCoreExternalApi, and nothing here caches it.
     */
    public static final class BalanceProvider implements Provider<CoreApi> {
        public final WorkflowCoreExternalApi api;

        public BalanceProvider(WorkflowCoreExternalApi api) {
            this.api = api;
        }

        @Override // Provider
        public CoreApi get() {
            CoreApi coreApi = this.api.getCoreApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(coreApi);
            return coreApi;
        }
    }

    /**
     * Reads the ComponentKey from getSalaryRouter on EfsSalaryWidgetApi, and a null key throws
     * NullPointerException.
     */
    public static final class SalaryWidgetProvider implements Provider<ComponentKey> {
        public final EfsSalaryWidgetApi api;

        public SalaryWidgetProvider(EfsSalaryWidgetApi api) {
            this.api = api;
        }

        @Override // Provider
        public ComponentKey get() {
            ComponentKey key = this.api.getSalaryRouter();
            dagger.internal.Preconditions.checkNotNullFromProvides(key);
            return key;
        }
    }

    /**
     * Feeds IllustrationResolverFactory, whose output, not this adapter, is cached.
     */
    public static final class WidgetStateProvider implements Provider<WidgetState> {
        public final WorkflowWidgetsCoreExternalApi api;

        public WidgetStateProvider(WorkflowWidgetsCoreExternalApi api) {
            this.api = api;
        }

        @Override // Provider
        public WidgetState get() {
            WidgetState state = this.api.getWidgetState();
            dagger.internal.Preconditions.checkNotNullFromProvides(state);
            return state;
        }
    }

    /**
     * Reads WidgetsRegistry for ApiProviderFactory.
     */
    public static final class WidgetsCoreProvider implements Provider<WidgetsRegistry> {
        public final WorkflowWidgetsCoreExternalApi api;

        public WidgetsCoreProvider(WorkflowWidgetsCoreExternalApi api) {
            this.api = api;
        }

        @Override // Provider
        public WidgetsRegistry get() {
            // Unlike most providers here, the registry is returned without going through dagger.internal.Preconditions.checkNotNullFromProvides.
            return this.api.getWidgetsRegistry();
        }
    }

    /**
     * Reads WidgetsCoreApi for IconResolverFactory, and a null result throws NullPointerException.
     */
    public static final class WidgetsProvider implements Provider<WidgetsCoreApi> {
        public final WorkflowWidgetsCoreExternalApi api;

        public WidgetsProvider(WorkflowWidgetsCoreExternalApi api) {
            this.api = api;
        }

        @Override // Provider
        public WidgetsCoreApi get() {
            WidgetsCoreApi coreApi = this.api.getWidgetsCoreApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(coreApi);
            return coreApi;
        }
    }

    /**
     * Reads CoreFeature for WorkflowAnalyticsPluginFactory.
     */
    public static final class WorkflowCoreProvider implements Provider<CoreFeature> {
        public final WorkflowCoreExternalApi api;

        public WorkflowCoreProvider(WorkflowCoreExternalApi api) { this.api = api; }

        @Override
        public CoreFeature get() {
            // The core feature is returned directly, without the dagger.internal.Preconditions.checkNotNullFromProvides call the other providers
            // make.
            return this.api.getCoreFeature();
        }
    }

    /**
     * Reads OptionsApi from WorkflowCoreExternalApi for WorkflowStateMachineFactory, and nothing
     * here caches it.
     */
    public static final class WorkflowProvider implements Provider<OptionsApi> {
        public final WorkflowCoreExternalApi api;

        public WorkflowProvider(WorkflowCoreExternalApi api) {
            this.api = api;
        }

        @Override
        public OptionsApi get() {
            OptionsApi options = this.api.getOptionsApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(options);
            return options;
        }
    }

    /**
     * Reads the DeeplinkParser for DeeplinkUriNavigatorFactory, which takes it as its second
     * input.
     */
    public static final class SettingsProvider implements Provider<DeeplinkParser> {
        public final DeeplinkDependencies api;

        public SettingsProvider(DeeplinkDependencies api) { this.api = api; }

        @Override
        public DeeplinkParser get() {
            DeeplinkParser parser = this.api.getDeeplinkParser();
            dagger.internal.Preconditions.checkNotNullFromProvides(parser);
            return parser;
        }
    }

    /**
     * Reads the DeeplinkHandler for DeeplinkUriNavigatorFactory, which takes it as its first
     * input.
     */
    public static final class TipsProvider implements Provider<DeeplinkHandler> {
        public final DeeplinkDependencies api;

        public TipsProvider(DeeplinkDependencies api) { this.api = api; }

        @Override
        public DeeplinkHandler get() {
            DeeplinkHandler handler = this.api.getDeeplinkHandler();
            dagger.internal.Preconditions.checkNotNullFromProvides(handler);
            return handler;
        }
    }
}
