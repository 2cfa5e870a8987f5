/*
 * Dependency container for the government notifications feature: each field holds a provider, and
 * each overridden getter returns that provider's get() result cast to the declared type.
 * NotificationsComponentFactory.createComponent creates the object and assigns all sixteen fields,
 * so getters work only after that wiring. The nested static classes are the leaf providers: each
 * keeps one upstream dependency API from its constructor and on get() returns one object from it,
 * usually after passing it through ObjectChecks.checkNotNull. The factory feeds these leaves into
 * further factories, and the resulting providers end up in the fields.
 */
package app.flows;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.governmentregistration.api.di.GovernmentRegistrationWidgetsApi;
import ru.melrano.mobile.feature.efs.governmentstatement.api.di.GovernmentStatementWidgetsApi;
import ru.melrano.mobile.feature.efs.notifications.api.di.GovernmentNotificationsWidgetsApi;
import ru.melrano.mobile.feature.efs.notifications.impl.di.inner.InnerGovernmentNotificationsApi;

import app.alert.AlertMapper;
import analytics.AnalyticsGateway;
import app.availability.AvailabilityChecker;
import carddeps.CardDependencies;
import checks.ObjectChecks;
import components.ComponentHolder;
import coreapi.CoreApi;
import deeplink.DeeplinkUriNavigator;
import efs.EfsApi;
import helpers.HelperDependencies;
import provider.InstanceProvider;
import notificationsrepo.NotificationsRepository;
import options.OptionsApi;
import paymentapi.PaymentApi;
import paymentdeps.PaymentDependencies;
import preferences.PreferencesStore;
import productapi.ProductApi;
import productdeps.ProductDependencies;
import receipts.ReceiptStatusApi;
import resources.ResourceManager;
import screenfactory.ScreenFactory;
import statemachine.WorkflowStateMachine;
import toggles.FeatureToggleManager;
import featuretoggle.FeatureToggleFacade;
import apiprovider.ApiProvider;
import widgets.api.ComponentKey;
import icons.IconResolver;
import widgetscore.WidgetsCoreApi;
import widgets.WidgetsTheme;
import workflowcore.WorkflowCoreConfig;

public final class GovernmentNotificationsComponent implements InnerGovernmentNotificationsApi {
    /**
     * Fields have no initializers, so a getter called before the factory assigns its field throws
     * NullPointerException when it calls get() on the provider.
     */
    public InstanceProvider<PreferencesStore> reportProvider;
    /**
     * Four fields share this type and are told apart only by the factory that fills them:
     * PrimaryCommandFactory, SecondaryCommandFactory, TertiaryCommandFactory and CommandFactory.
     */
    public InstanceProvider<WorkflowStateMachine> primaryCommandProvider;
    public InstanceProvider<WorkflowCoreConfig> statusProvider;
    public InstanceProvider<WorkflowStateMachine> commandProvider;
    public InstanceProvider<WorkflowStateMachine> tertiaryCommandProvider;
    /**
     * The factory stores the unwrapped leaf here and later reads the field back as an input to
     * statusProvider.
     */
    public WidgetsStateProvider widgetsStateProvider;
    public InstanceProvider<IconResolver> widgetStateProvider;
    public InstanceProvider<AvailabilityChecker> journalProvider;
    public InstanceProvider<NotificationsRepository> navigationProvider;
    public InstanceProvider<Object> objectProvider;
    public InstanceProvider<AlertMapper> formProvider;
    /**
     * Also stored unwrapped; the factory reads it together with notificationsProvider as the two
     * inputs of every command provider.
     */
    public WorkflowConfigProvider workflowConfigHolder;
    public InstanceProvider<WorkflowStateMachine> secondaryCommandProvider;
    public InstanceProvider<ReceiptStatusApi> settingsProvider;
    /**
     * Provider of the ApiProvider built from the three widget routers and CoreApi; it feeds the
     * four command providers as well as getNotificationsStore.
     */
    public InstanceProvider<ApiProvider> notificationsProvider;
    public InstanceProvider<DeeplinkUriNavigator> permissionsProvider;

    /**
     * Reads commandProvider, the one built by CommandFactory; the primary, secondary and tertiary
     * command fields hold the same type but are different provider objects.
     */
    @Override
    public final WorkflowStateMachine getCoroutineFactory() {
        return (WorkflowStateMachine) this.commandProvider.get();
    }

    @Override
    public final NotificationsRepository getNotificationsRepository() {
        return (NotificationsRepository) this.navigationProvider.get();
    }

    @Override
    public final ApiProvider getNotificationsStore() {
        return (ApiProvider) this.notificationsProvider.get();
    }

    /**
     * Returns the WorkflowCoreConfig that the factory combined from the status, theme and
     * widgets-state leaves.
     */
    @Override
    public final WorkflowCoreConfig getNotificationsMapper() {
        return (WorkflowCoreConfig) this.statusProvider.get();
    }

    @Override
    public final AlertMapper getNotificationsUseCase() {
        return (AlertMapper) this.formProvider.get();
    }

    @Override
    public final DeeplinkUriNavigator getAnalytics() {
        return (DeeplinkUriNavigator) this.permissionsProvider.get();
    }

    @Override
    public final ReceiptStatusApi getResourceProvider() {
        return (ReceiptStatusApi) this.settingsProvider.get();
    }

    @Override
    public final AvailabilityChecker getNavigator() {
        return (AvailabilityChecker) this.journalProvider.get();
    }

    /**
     * Backed by tertiaryCommandProvider, built by TertiaryCommandFactory from the same inputs as
     * the other command providers.
     */
    @Override
    public final WorkflowStateMachine getCoroutineScope() {
        return (WorkflowStateMachine) this.tertiaryCommandProvider.get();
    }

    @Override
    public final IconResolver getRouter() {
        return (IconResolver) this.widgetStateProvider.get();
    }

    @Override
    public final PreferencesStore getPreferences() {
        return (PreferencesStore) this.reportProvider.get();
    }

    /**
     * Returns the EfsApi from PaymentDependencies once ObjectChecks.checkNotNull has seen it; the
     * factory feeds it to AvailabilityCheckerFactory for journalProvider.
     */
    public static final class AccountInfoProvider implements InstanceProvider {
        public final PaymentDependencies paymentDependencies;

        public AccountInfoProvider(PaymentDependencies paymentDependencies) {
            this.paymentDependencies = paymentDependencies;
        }

        @Override
        public final Object get() {
            EfsApi efsApi = paymentDependencies.getEfsApi();
            ObjectChecks.checkNotNull(efsApi);
            return efsApi;
        }
    }

    /**
     * Returns ComponentHolder's FeatureToggleFacade after the same check; it is the input of
     * NotificationsRepositoryFactory behind navigationProvider.
     */
    public static final class AnalyticsProvider implements InstanceProvider {
        public final ComponentHolder componentHolder;

        public AnalyticsProvider(ComponentHolder componentHolder) {
            this.componentHolder = componentHolder;
        }

        @Override
        public final Object get() {
            FeatureToggleFacade featureToggleFacade = componentHolder.getFeatureToggleFacade();
            ObjectChecks.checkNotNull(featureToggleFacade);
            return featureToggleFacade;
        }
    }

    /**
     * Returns the ResourceManager from HelperDependencies after the check; AlertMapperFactory
     * consumes it to build formProvider.
     */
    public static final class ConfigProvider implements InstanceProvider {
        public final HelperDependencies helperDependencies;

        public ConfigProvider(HelperDependencies helperDependencies) {
            this.helperDependencies = helperDependencies;
        }

        @Override
        public final Object get() {
            ResourceManager resourceManager = helperDependencies.getResourceManager();
            ObjectChecks.checkNotNull(resourceManager);
            return resourceManager;
        }
    }

    /**
     * Returns the widgets API's getWidgetsComponent result, held here as a ScreenFactory, after
     * the check; ReceiptStatusFactory pairs it with WorkflowDataProvider.
     */
    public static final class NotificationsDataProvider implements InstanceProvider {
        public final GovernmentNotificationsWidgetsApi api;

        public NotificationsDataProvider(GovernmentNotificationsWidgetsApi governmentNotificationsWidgetsApi) {
            this.api = governmentNotificationsWidgetsApi;
        }

        @Override
        public final Object get() {
            ScreenFactory screenFactory = api.getWidgetsComponent();
            ObjectChecks.checkNotNull(screenFactory);
            return screenFactory;
        }
    }

    /**
     * Returns the notifications widget router ComponentKey after the check; it is the first of
     * three router inputs to ApiProviderFactory.
     */
    public static final class NotificationsWidgetProvider implements InstanceProvider {
        public final GovernmentNotificationsWidgetsApi api;

        public NotificationsWidgetProvider(GovernmentNotificationsWidgetsApi governmentNotificationsWidgetsApi) {
            this.api = governmentNotificationsWidgetsApi;
        }

        @Override
        public final Object get() {
            ComponentKey widgetRouter = api.getWidgetRouter();
            ObjectChecks.checkNotNull(widgetRouter);
            return widgetRouter;
        }
    }

    /**
     * Returns the PaymentApi from ProductDependencies after the check; DeeplinkNavigatorFactory
     * combines it with ProductProvider, which reads the same dependencies object.
     */
    public static final class PaymentProvider implements InstanceProvider {
        public final ProductDependencies dependencies;

        public PaymentProvider(ProductDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            PaymentApi paymentApi = dependencies.getPaymentApi();
            ObjectChecks.checkNotNull(paymentApi);
            return paymentApi;
        }
    }

    /**
     * Returns the ProductApi from ProductDependencies after the check; it is the second input of
     * DeeplinkNavigatorFactory.
     */
    public static final class ProductProvider implements InstanceProvider {
        public final ProductDependencies dependencies;

        public ProductProvider(ProductDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            ProductApi productApi = dependencies.getProductApi();
            ObjectChecks.checkNotNull(productApi);
            return productApi;
        }
    }

    /**
     * Returns the registration widgets router ComponentKey after the check; it is the second
     * router input to ApiProviderFactory.
     */
    public static final class RegistrationWidgetProvider implements InstanceProvider {
        public final GovernmentRegistrationWidgetsApi api;

        public RegistrationWidgetProvider(GovernmentRegistrationWidgetsApi governmentRegistrationWidgetsApi) {
            this.api = governmentRegistrationWidgetsApi;
        }

        @Override
        public final Object get() {
            ComponentKey componentKey = api.getRegistrationWidgetRouter();
            ObjectChecks.checkNotNull(componentKey);
            return componentKey;
        }
    }

    /**
     * Returns ComponentHolder's FeatureToggleManager after the check; ToggleBindingFactory wraps
     * it to build objectProvider.
     */
    public static final class ReportingProvider implements InstanceProvider {
        public final ComponentHolder componentHolder;

        public ReportingProvider(ComponentHolder componentHolder) {
            this.componentHolder = componentHolder;
        }

        @Override
        public final Object get() {
            FeatureToggleManager featureToggleManager = componentHolder.getFeatureToggleManager();
            ObjectChecks.checkNotNull(featureToggleManager);
            return featureToggleManager;
        }
    }

    /**
     * Returns the AnalyticsGateway from CardDependencies after the check; PreferencesStoreFactory
     * turns it into reportProvider.
     */
    public static final class SessionProvider implements InstanceProvider {
        public final CardDependencies cardDependencies;

        public SessionProvider(CardDependencies cardDependencies) {
            this.cardDependencies = cardDependencies;
        }

        @Override
        public final Object get() {
            AnalyticsGateway analyticsGateway = cardDependencies.getAnalyticsGateway();
            ObjectChecks.checkNotNull(analyticsGateway);
            return analyticsGateway;
        }
    }

    /**
     * Returns the statement widgets router ComponentKey after the check; it is the third router
     * input to ApiProviderFactory.
     */
    public static final class StatementWidgetProvider implements InstanceProvider {
        public final GovernmentStatementWidgetsApi api;

        public StatementWidgetProvider(GovernmentStatementWidgetsApi governmentStatementWidgetsApi) {
            this.api = governmentStatementWidgetsApi;
        }

        @Override
        public final Object get() {
            ComponentKey componentKey = api.getStatementWidgetRouter();
            ObjectChecks.checkNotNull(componentKey);
            return componentKey;
        }
    }

    /**
     * First of three leaves over WorkflowWidgetsCoreExternalApi that together build the
     * WorkflowCoreConfig stored in the statusProvider field.
     */
    public static final class StatusProvider implements InstanceProvider {
        public final WorkflowWidgetsCoreExternalApi api;

        public StatusProvider(WorkflowWidgetsCoreExternalApi workflowWidgetsCoreExternalApi) {
            this.api = workflowWidgetsCoreExternalApi;
        }

        @Override
        public final Object get() {
            // Unlike most providers here, no ObjectChecks.checkNotNull runs, so the value goes out
            // exactly as getWidgetsProvider returns it, null included.
            return api.getWidgetsProvider();
        }
    }

    /**
     * Returns the WidgetsTheme after the check; it is the second input of the WorkflowCoreConfig
     * factory.
     */
    public static final class ThemeProvider implements InstanceProvider {
        public final WorkflowWidgetsCoreExternalApi api;

        public ThemeProvider(WorkflowWidgetsCoreExternalApi workflowWidgetsCoreExternalApi) {
            this.api = workflowWidgetsCoreExternalApi;
        }

        @Override
        public final Object get() {
            WidgetsTheme widgetsTheme = api.getWidgetsTheme();
            ObjectChecks.checkNotNull(widgetsTheme);
            return widgetsTheme;
        }
    }

    /**
     * Returns WidgetsCoreApi after the check; one instance of this leaf is shared by
     * IconResolverFactory and the WorkflowCoreConfig factory.
     */
    public static final class WidgetsStateProvider implements InstanceProvider {
        public final WorkflowWidgetsCoreExternalApi api;

        public WidgetsStateProvider(WorkflowWidgetsCoreExternalApi workflowWidgetsCoreExternalApi) {
            this.api = workflowWidgetsCoreExternalApi;
        }

        @Override
        public final Object get() {
            WidgetsCoreApi widgetsCoreApi = api.getWidgetsCoreApi();
            ObjectChecks.checkNotNull(widgetsCoreApi);
            return widgetsCoreApi;
        }
    }

    /**
     * Returns the OptionsApi from WorkflowCoreExternalApi after the check; it is stored unwrapped
     * as workflowConfigHolder and passed to every command factory.
     */
    public static final class WorkflowConfigProvider implements InstanceProvider {
        public final WorkflowCoreExternalApi api;

        public WorkflowConfigProvider(WorkflowCoreExternalApi workflowCoreExternalApi) {
            this.api = workflowCoreExternalApi;
        }

        @Override
        public final Object get() {
            OptionsApi optionsApi = api.getOptionsApi();
            ObjectChecks.checkNotNull(optionsApi);
            return optionsApi;
        }
    }

    /**
     * Returns getWorkflowData as is, without the null check; ReceiptStatusFactory reads it
     * alongside NotificationsDataProvider.
     */
    public static final class WorkflowDataProvider implements InstanceProvider {
        public final WorkflowCoreExternalApi api;

        public WorkflowDataProvider(WorkflowCoreExternalApi workflowCoreExternalApi) {
            this.api = workflowCoreExternalApi;
        }

        @Override
        public final Object get() {
            return api.getWorkflowData();
        }
    }

    /**
     * Returns CoreApi after the check; it is the fourth input of ApiProviderFactory, after the
     * three widget routers.
     */
    public static final class WorkflowProvider implements InstanceProvider {
        public final WorkflowCoreExternalApi api;

        public WorkflowProvider(WorkflowCoreExternalApi workflowCoreExternalApi) {
            this.api = workflowCoreExternalApi;
        }

        @Override
        public final Object get() {
            CoreApi coreApi = api.getCoreApi();
            ObjectChecks.checkNotNull(coreApi);
            return coreApi;
        }
    }
}
