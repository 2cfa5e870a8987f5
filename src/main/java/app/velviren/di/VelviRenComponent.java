/*
 * Dependency component that turns eight outside APIs into the objects EfsVelviRenInnerApi exposes.
 * Small nested providers each read one value from an outside API on every get, and most pass it
 * through ObjectChecks.checkNotNullFromComponent. The constructor wires these providers into
 * factories wrapped with MiscUtils.cached and keeps the results in fields, which four of the five
 * interface methods read; workflowAnalytics alone goes straight to the core external API. The
 * settings, tariff and model-repository providers are each shared by several factories, and the
 * state machine factory is MultiScreenProvider in variant 0.
 */
package app.velviren.di;

import analytics.WorkflowAnalyticsPlugin;

import apidata.ApiData;

import carddeps.CardDependencies;

import checks.ObjectChecks;

import config.WorkflowConfig;

import configapi.ConfigApi;

import core.CoreApi;

import workflowcore.WorkflowCoreConfig;

import device.DeviceApi;

import device.DeviceTypeChecker;

import documents.DocumentsRepository;

import factories.CoreFactory;

import featuresettings.FeatureSettings;

import analytics.AnalyticsGateway;

import helpers.HelperDependencies;

import inject.Provider;

import inner.InnerDependencies;

import modelrepo.ModelRepository;

import network.HttpConnector;

import options.OptionsApi;

import plugins.PluginFactory;

import providers.MiscUtils;

import repofactories.RepositoryFactory;

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowModel;
import ru.melrano.mobile.core.workflow2.engine.sbol.api.di.external.WorkflowSubFlowApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.feature.efs.payments.velviren.impl.di.EfsVelviRenInnerApi;

import screens.ScreenFactory;

import session.SessionTracker;

import components.ComponentHolder;

import statemachine.WorkflowStateMachine;

import subflow.SubFlowHandler;

import tariffmodel.Tariffs;

import tariffs.TariffsApi;

import apiprovider.ApiProvider;

public final class VelviRenComponent implements EfsVelviRenInnerApi {
    /**
     * Holds the WorkflowCoreExternalApi (the constructor's workflowApi3), which workflowAnalytics
     * reads on each call.
     */
    public final WorkflowCoreExternalApi workflowApi;
    /**
     * CoreFactory over AccountProvider, which reads the core external API; workflowNavigator
     * returns its value, and the state machine factory also takes it.
     */
    public final Provider<ApiProvider> screenModelProvider;
    /**
     * Built by WorkflowModelFactory from the device, api-data, connector, config and tariff
     * providers; it also feeds the state machine factory.
     */
    public final Provider<WorkflowModel> basketProvider;
    /**
     * Built by PluginFactory from the screen factory, model repository and settings providers; it
     * feeds the state machine factory.
     */
    public final Provider<WorkflowAnalyticsPlugin> paramsProvider;
    /**
     * MultiScreenProvider in variant 0; workflowStateMachine returns its value.
     */
    public final Provider<WorkflowStateMachine> builderProvider;
    /**
     * Built by RepositoryFactory from the screen factory, session and settings providers;
     * documentsRepository returns its value.
     */
    public final Provider<DocumentsRepository> flowProvider;
    public final Provider<InnerDependencies> storeProvider;
    /**
     * One instance shared by the plugin, state machine and documents factories.
     */
    public final SettingsProvider settingsProvider;
    /**
     * The same TariffProvider instance that the model factory receives, reused here for the screen
     * factory.
     */
    public final TariffProvider moduleFactory;
    public final WorkflowModelProvider workflowProvider;
    public final Provider<ScreenFactory> screenProvider;

    /**
     * Parameter names do not match their types: TariffsApi arrives as workflowApi, DeviceApi as
     * workflowApi2, WorkflowCoreExternalApi as workflowApi3 and ConfigApi as workflowApi4.
     * VelviRenModule relies on this exact positional order.
     */
    public VelviRenComponent(CardDependencies contextApi, ComponentHolder settingsApi, TariffsApi workflowApi, DeviceApi workflowApi2, WorkflowCoreExternalApi workflowApi3, ConfigApi workflowApi4, WorkflowSubFlowApi subFlowApi, HelperDependencies sessionApi) {
        this.workflowApi = workflowApi3;
        this.screenModelProvider = MiscUtils.cached((Provider) new CoreFactory(new AccountProvider(workflowApi3), 3));
        ParamsProvider paramsProvider = new ParamsProvider(workflowApi2);
        ApiDataProvider apiDataProvider = new ApiDataProvider(workflowApi3);
        CardProvider cardProvider = new CardProvider(workflowApi);
        ConfigProvider configProvider = new ConfigProvider(workflowApi4);
        // A single TariffProvider serves both the model factory and, through moduleFactory, the
        // screen factory.
        TariffProvider tariffProvider = new TariffProvider(workflowApi);
        this.moduleFactory = tariffProvider;
        this.basketProvider = MiscUtils.cached(new WorkflowModelFactory(paramsProvider, apiDataProvider, cardProvider, configProvider, tariffProvider, 0));
        ContextProvider contextProvider = new ContextProvider(contextApi);
        WorkflowModelProvider workflowModelProvider = new WorkflowModelProvider(workflowApi3);
        this.workflowProvider = workflowModelProvider;
        Provider screenFactoryProvider = MiscUtils.cached(new ScreenFactoryProvider(contextProvider, workflowModelProvider, this.moduleFactory, 0));
        this.screenProvider = screenFactoryProvider;
        SettingsProvider settingsProvider = new SettingsProvider(settingsApi);
        this.settingsProvider = settingsProvider;
        // Reads screenFactoryProvider and workflowProvider built just above, so this line must
        // stay after them.
        this.paramsProvider = MiscUtils.cached((Provider) new PluginFactory(screenFactoryProvider, this.workflowProvider, settingsProvider, 1, false));
        // Arguments follow the variant-0 MultiScreenProvider constructor: navigation, model,
        // analytics plugin, options provider, sub-flow provider, settings. It reads
        // screenModelProvider, basketProvider, paramsProvider and settingsProvider, so it must
        // stay after they are assigned; Java rejects reading a final field of this before that.
        this.builderProvider = MiscUtils.cached(new MultiScreenProvider(this.screenModelProvider, this.basketProvider, this.paramsProvider, new ProfileProvider(workflowApi3), new SubFlowProvider(subFlowApi), this.settingsProvider));
        SessionProvider sessionProvider = new SessionProvider(sessionApi);
        // Also reads screenProvider and settingsProvider, so its position after their assignments
        // matters in the same way.
        this.flowProvider = MiscUtils.cached((Provider) new RepositoryFactory(this.screenProvider, sessionProvider, this.settingsProvider, 2));
        this.storeProvider = MiscUtils.cached(OrderStoreProvider.Holder.instance);
    }

    @Override
    public final ApiProvider workflowNavigator() {
        return this.screenModelProvider.get();
    }

    @Override
    public final WorkflowStateMachine workflowStateMachine() {
        return this.builderProvider.get();
    }

    @Override
    public final WorkflowCoreConfig workflowAnalytics() {
        // Asks the core external API again on every call, without a provider in between.
        WorkflowCoreConfig config = this.workflowApi.workflowAnalytics();
        ObjectChecks.checkNotNullFromComponent(config);
        return config;
    }

    @Override
    public final DocumentsRepository documentsRepository() {
        return this.flowProvider.get();
    }

    @Override
    public final InnerDependencies innerDependencies() {
        return this.storeProvider.get();
    }

    /**
     * Gives the CoreApi of the core external API; CoreFactory wraps it for screenModelProvider.
     */
    public static final class AccountProvider implements Provider<CoreApi> {
        public final WorkflowCoreExternalApi workflowApi;

        public AccountProvider(WorkflowCoreExternalApi workflowApi) {
            this.workflowApi = workflowApi;
        }

        @Override
        public final CoreApi get() {
            CoreApi coreApi = this.workflowApi.coreApi();
            ObjectChecks.checkNotNullFromComponent(coreApi);
            return coreApi;
        }
    }

    /**
     * Gives the HttpConnector from TariffsApi to the model factory.
     */
    public static final class CardProvider implements Provider<HttpConnector> {
        public final TariffsApi workflowApi;

        public CardProvider(TariffsApi workflowApi) {
            this.workflowApi = workflowApi;
        }

        @Override
        public final HttpConnector get() {
            HttpConnector connector = this.workflowApi.httpConnector();
            ObjectChecks.checkNotNullFromComponent(connector);
            return connector;
        }
    }

    /**
     * Gives the WorkflowConfig from ConfigApi to the model factory.
     */
    public static final class ConfigProvider implements Provider<WorkflowConfig> {
        public final ConfigApi workflowApi;

        public ConfigProvider(ConfigApi workflowApi) {
            this.workflowApi = workflowApi;
        }

        @Override
        public final WorkflowConfig get() {
            WorkflowConfig config = this.workflowApi.config();
            ObjectChecks.checkNotNullFromComponent(config);
            return config;
        }
    }

    /**
     * Gives the AnalyticsGateway from CardDependencies to the screen factory.
     */
    public static final class ContextProvider implements Provider<AnalyticsGateway> {
        public final CardDependencies contextApi;

        public ContextProvider(CardDependencies contextApi) {
            this.contextApi = contextApi;
        }

        @Override
        public final AnalyticsGateway get() {
            AnalyticsGateway gateway = this.contextApi.analyticsGateway();
            ObjectChecks.checkNotNullFromComponent(gateway);
            return gateway;
        }
    }

    /**
     * Gives the DeviceTypeChecker from DeviceApi to the model factory.
     */
    public static final class ParamsProvider implements Provider<DeviceTypeChecker> {
        public final DeviceApi workflowApi;

        public ParamsProvider(DeviceApi workflowApi) {
            this.workflowApi = workflowApi;
        }

        @Override
        public final DeviceTypeChecker get() {
            DeviceTypeChecker checker = this.workflowApi.deviceTypeChecker();
            ObjectChecks.checkNotNullFromComponent(checker);
            return checker;
        }
    }

    /**
     * Gives OptionsApi, whose create builds the state machine in MultiScreenProvider.
     */
    public static final class ProfileProvider implements Provider<OptionsApi> {
        public final WorkflowCoreExternalApi workflowApi;

        public ProfileProvider(WorkflowCoreExternalApi workflowApi) {
            this.workflowApi = workflowApi;
        }

        @Override
        public final OptionsApi get() {
            OptionsApi optionsApi = this.workflowApi.optionsApi();
            ObjectChecks.checkNotNullFromComponent(optionsApi);
            return optionsApi;
        }
    }

    /**
     * Gives the SessionTracker to the documents repository factory.
     */
    public static final class SessionProvider implements Provider<SessionTracker> {
        public final HelperDependencies sessionApi;

        public SessionProvider(HelperDependencies sessionApi) {
            this.sessionApi = sessionApi;
        }

        @Override
        public final SessionTracker get() {
            SessionTracker tracker = this.sessionApi.sessionTracker();
            ObjectChecks.checkNotNullFromComponent(tracker);
            return tracker;
        }
    }

    /**
     * Gives FeatureSettings; MultiScreenProvider reads its FeatureFlags to choose the sub-flow
     * handler.
     */
    public static final class SettingsProvider implements Provider<FeatureSettings> {
        public final ComponentHolder settingsApi;

        public SettingsProvider(ComponentHolder settingsApi) {
            this.settingsApi = settingsApi;
        }

        @Override
        public final FeatureSettings get() {
            FeatureSettings featureSettings = this.settingsApi.featureSettings();
            ObjectChecks.checkNotNullFromComponent(featureSettings);
            return featureSettings;
        }
    }

    /**
     * Gives the sub-flow handler that MultiScreenProvider uses only when its feature flag is on.
     */
    public static final class SubFlowProvider implements Provider<SubFlowHandler> {
        public final WorkflowSubFlowApi subFlowApi;

        public SubFlowProvider(WorkflowSubFlowApi subFlowApi) {
            this.subFlowApi = subFlowApi;
        }

        @Override
        public final SubFlowHandler get() {
            SubFlowHandler handler = this.subFlowApi.subFlowHandler();
            ObjectChecks.checkNotNullFromComponent(handler);
            return handler;
        }
    }

    public static final class TariffProvider implements Provider<Tariffs> {
        public final TariffsApi workflowApi;

        public TariffProvider(TariffsApi workflowApi) {
            this.workflowApi = workflowApi;
        }

        @Override
        public final Tariffs get() {
            Tariffs tariffs = this.workflowApi.tariffs();
            ObjectChecks.checkNotNullFromComponent(tariffs);
            return tariffs;
        }
    }

    /**
     * Returns the model repository without the ObjectChecks call the other providers make, so
     * whatever the API returns is passed on as it is.
     */
    public static final class WorkflowModelProvider implements Provider<ModelRepository> {
        public final WorkflowCoreExternalApi workflowApi;

        public WorkflowModelProvider(WorkflowCoreExternalApi workflowApi) {
            this.workflowApi = workflowApi;
        }

        @Override
        public final ModelRepository get() {
            return this.workflowApi.modelRepository();
        }
    }

    /**
     * Like WorkflowModelProvider, returns the API data with no ObjectChecks call; it feeds the
     * model factory.
     */
    public static final class ApiDataProvider implements Provider<ApiData> {
        public final WorkflowCoreExternalApi workflowApi;

        public ApiDataProvider(WorkflowCoreExternalApi workflowApi) {
            this.workflowApi = workflowApi;
        }

        @Override
        public final ApiData get() {
            return this.workflowApi.apiData();
        }
    }

}
