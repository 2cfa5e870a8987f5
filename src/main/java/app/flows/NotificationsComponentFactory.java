/*
 * Builds the government notifications component for this module. createComponent looks up ten
 * dependency APIs by class, requires each to be non-null, and wraps them in the component's leaf
 * providers. It chains those leaves through feature factories and stores the results, most of them
 * wrapped with DoubleCheck.b, in the fields of a fresh GovernmentNotificationsComponent. Order
 * matters: the fields that later steps read back (widgetsStateProvider, notificationsProvider,
 * workflowConfigHolder) are assigned before they are used. The returned component is the only
 * output, and no state is kept on the factory itself.
 */
package app.flows;

import alertfactory.AlertMapperFactory;
import apifactory.ApiProviderFactory;
import bindings.AvailabilityCheckerFactory;
import bindings.CommandFactory;
import bindings.PreferencesStoreFactory;
import carddeps.CardDependencies;
import commands.PrimaryCommandFactory;
import components.ComponentHolder;
import deeplinkfactory.DeeplinkNavigatorFactory;
import featureapi.FeatureApi;
import helpers.HelperDependencies;
import iconfactory.IconResolverFactory;
import provider.InstanceProvider;
import modules.BaseModule;
import modules.ModuleRegistry;
import paymentdeps.PaymentDependencies;
import productdeps.ProductDependencies;
import providers.DoubleCheck;
import receiptfactory.ReceiptStatusFactory;
import repofactory.NotificationsRepositoryFactory;
import secondarycommands.SecondaryCommandFactory;
import togglebindings.ToggleBindingFactory;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.governmentregistration.api.di.GovernmentRegistrationWidgetsApi;
import ru.melrano.mobile.feature.efs.governmentstatement.api.di.GovernmentStatementWidgetsApi;
import ru.melrano.mobile.feature.efs.notifications.api.di.GovernmentNotificationsApi;
import ru.melrano.mobile.feature.efs.notifications.api.di.GovernmentNotificationsWidgetsApi;

public class NotificationsComponentFactory extends BaseModule<GovernmentNotificationsApi> {

    @Override
    public final FeatureApi createComponent() {
        // Each lookup treats this module as a ModuleRegistry and casts the returned instance to
        // the requested class, so a mismatched registration fails here with ClassCastException.
        CardDependencies cardDependencies = (CardDependencies) ((ModuleRegistry) this).getDependency(CardDependencies.class);
        ProductDependencies dependencies = (ProductDependencies) ((ModuleRegistry) this).getDependency(ProductDependencies.class);
        PaymentDependencies paymentDependencies = (PaymentDependencies) ((ModuleRegistry) this).getDependency(PaymentDependencies.class);
        ComponentHolder componentHolder = (ComponentHolder) ((ModuleRegistry) this).getDependency(ComponentHolder.class);
        GovernmentNotificationsWidgetsApi widgetsApi = (GovernmentNotificationsWidgetsApi) ((ModuleRegistry) this).getDependency(GovernmentNotificationsWidgetsApi.class);
        GovernmentRegistrationWidgetsApi registrationWidgetsApi = (GovernmentRegistrationWidgetsApi) ((ModuleRegistry) this).getDependency(GovernmentRegistrationWidgetsApi.class);
        GovernmentStatementWidgetsApi statementWidgetsApi = (GovernmentStatementWidgetsApi) ((ModuleRegistry) this).getDependency(GovernmentStatementWidgetsApi.class);
        WorkflowCoreExternalApi workflowCoreApi = (WorkflowCoreExternalApi) ((ModuleRegistry) this).getDependency(WorkflowCoreExternalApi.class);
        WorkflowWidgetsCoreExternalApi workflowWidgetsCoreExternalApi = (WorkflowWidgetsCoreExternalApi) ((ModuleRegistry) this).getDependency(WorkflowWidgetsCoreExternalApi.class);
        HelperDependencies helperDependencies = (HelperDependencies) ((ModuleRegistry) this).getDependency(HelperDependencies.class);
        ((Object) cardDependencies).getClass();
        ((Object) dependencies).getClass();
        ((Object) paymentDependencies).getClass();
        ((Object) componentHolder).getClass();
        ((Object) widgetsApi).getClass();
        ((Object) registrationWidgetsApi).getClass();
        ((Object) statementWidgetsApi).getClass();
        ((Object) workflowCoreApi).getClass();
        ((Object) workflowWidgetsCoreExternalApi).getClass();
        ((Object) helperDependencies).getClass();
        // The getClass calls above dereference every looked-up dependency, so a missing one throws
        // NullPointerException before any object is built.
        GovernmentNotificationsComponent governmentNotificationsComponent = new GovernmentNotificationsComponent();
        GovernmentNotificationsComponent.ReportingProvider reportingProvider = new GovernmentNotificationsComponent.ReportingProvider(componentHolder);
        // ReportingProvider supplies ComponentHolder's FeatureToggleManager to
        // ToggleBindingFactory.
        governmentNotificationsComponent.objectProvider = DoubleCheck.b((InstanceProvider) new ToggleBindingFactory(reportingProvider, 3));
        GovernmentNotificationsComponent.WidgetsStateProvider widgetsStateProvider = new GovernmentNotificationsComponent.WidgetsStateProvider(workflowWidgetsCoreExternalApi);
        // Assigned before the statusProvider step below, which reads this field back; moving this
        // line after that step would pass null into WorkflowCoreConfigFactory.
        governmentNotificationsComponent.widgetsStateProvider = widgetsStateProvider;
        // The same leaf instance also feeds IconResolverFactory, whose result backs getRouter.
        governmentNotificationsComponent.widgetStateProvider = DoubleCheck.b((InstanceProvider) new IconResolverFactory(widgetsStateProvider, 2));
        GovernmentNotificationsComponent.AccountInfoProvider accountInfoProvider = new GovernmentNotificationsComponent.AccountInfoProvider(paymentDependencies);
        // The EfsApi from PaymentDependencies feeds AvailabilityCheckerFactory, whose result backs
        // getNavigator.
        governmentNotificationsComponent.journalProvider = DoubleCheck.b((InstanceProvider) new AvailabilityCheckerFactory(accountInfoProvider, 3));
        GovernmentNotificationsComponent.ConfigProvider configProvider = new GovernmentNotificationsComponent.ConfigProvider(helperDependencies);
        // The ResourceManager feeds AlertMapperFactory, whose result backs
        // getNotificationsUseCase.
        governmentNotificationsComponent.formProvider = DoubleCheck.b((InstanceProvider) new AlertMapperFactory(configProvider, 3));
        GovernmentNotificationsComponent.SessionProvider sessionProvider = new GovernmentNotificationsComponent.SessionProvider(cardDependencies);
        // The AnalyticsGateway from CardDependencies feeds PreferencesStoreFactory, whose result
        // backs getPreferences.
        governmentNotificationsComponent.reportProvider = DoubleCheck.b((InstanceProvider) new PreferencesStoreFactory(sessionProvider, 2));
        GovernmentNotificationsComponent.StatusProvider statusProvider = new GovernmentNotificationsComponent.StatusProvider(workflowWidgetsCoreExternalApi);
        GovernmentNotificationsComponent.ThemeProvider themeProvider = new GovernmentNotificationsComponent.ThemeProvider(workflowWidgetsCoreExternalApi);
        GovernmentNotificationsComponent.WidgetsStateProvider storedWidgetsStateProvider = governmentNotificationsComponent.widgetsStateProvider;
        // The local StatusProvider is passed here, not the field of the same name, which only
        // receives this result; the three leaves over WorkflowWidgetsCoreExternalApi combine into
        // the WorkflowCoreConfig behind getNotificationsMapper.
        governmentNotificationsComponent.statusProvider = DoubleCheck.b(new WorkflowCoreConfigFactory(statusProvider, themeProvider, storedWidgetsStateProvider, 0));
        GovernmentNotificationsComponent.NotificationsWidgetProvider notificationsWidgetProvider = new GovernmentNotificationsComponent.NotificationsWidgetProvider(widgetsApi);
        GovernmentNotificationsComponent.RegistrationWidgetProvider registrationWidgetProvider = new GovernmentNotificationsComponent.RegistrationWidgetProvider(registrationWidgetsApi);
        GovernmentNotificationsComponent.StatementWidgetProvider statementWidgetProvider = new GovernmentNotificationsComponent.StatementWidgetProvider(statementWidgetsApi);
        GovernmentNotificationsComponent.WorkflowProvider workflowProvider = new GovernmentNotificationsComponent.WorkflowProvider(workflowCoreApi);
        // The three widget routers plus CoreApi form the ApiProvider; this field must be set
        // before the command providers below read it.
        governmentNotificationsComponent.notificationsProvider = DoubleCheck.b((InstanceProvider) new ApiProviderFactory(notificationsWidgetProvider, registrationWidgetProvider, statementWidgetProvider, workflowProvider, 1));
        GovernmentNotificationsComponent.WorkflowConfigProvider workflowConfigProvider = new GovernmentNotificationsComponent.WorkflowConfigProvider(workflowCoreApi);
        // Stored unwrapped; each of the four command factories below takes this holder together
        // with notificationsProvider.
        governmentNotificationsComponent.workflowConfigHolder = workflowConfigProvider;
        // All four command providers get identical inputs and differ only in factory class and
        // trailing arguments; getCoroutineFactory reads the CommandFactory one and
        // getCoroutineScope the TertiaryCommandFactory one.
        governmentNotificationsComponent.primaryCommandProvider = DoubleCheck.b((InstanceProvider) new PrimaryCommandFactory(governmentNotificationsComponent.notificationsProvider, governmentNotificationsComponent.workflowConfigHolder, 2, false));
        governmentNotificationsComponent.secondaryCommandProvider = DoubleCheck.b((InstanceProvider) new SecondaryCommandFactory(governmentNotificationsComponent.notificationsProvider, governmentNotificationsComponent.workflowConfigHolder, 2));
        governmentNotificationsComponent.tertiaryCommandProvider = DoubleCheck.b(new TertiaryCommandFactory(governmentNotificationsComponent.notificationsProvider, governmentNotificationsComponent.workflowConfigHolder, 0));
        governmentNotificationsComponent.commandProvider = DoubleCheck.b((InstanceProvider) new CommandFactory(governmentNotificationsComponent.notificationsProvider, governmentNotificationsComponent.workflowConfigHolder, 2));
        GovernmentNotificationsComponent.WorkflowDataProvider workflowDataProvider = new GovernmentNotificationsComponent.WorkflowDataProvider(workflowCoreApi);
        GovernmentNotificationsComponent.NotificationsDataProvider notificationsDataProvider = new GovernmentNotificationsComponent.NotificationsDataProvider(widgetsApi);
        // WorkflowData and the notifications ScreenFactory feed ReceiptStatusFactory, whose result
        // backs getResourceProvider.
        governmentNotificationsComponent.settingsProvider = DoubleCheck.b((InstanceProvider) new ReceiptStatusFactory(workflowDataProvider, notificationsDataProvider, 1));
        GovernmentNotificationsComponent.PaymentProvider paymentProvider = new GovernmentNotificationsComponent.PaymentProvider(dependencies);
        GovernmentNotificationsComponent.ProductProvider productProvider = new GovernmentNotificationsComponent.ProductProvider(dependencies);
        // Both leaves read the same ProductDependencies, one for PaymentApi and one for
        // ProductApi; the result backs getAnalytics.
        governmentNotificationsComponent.permissionsProvider = DoubleCheck.b((InstanceProvider) new DeeplinkNavigatorFactory(paymentProvider, productProvider, 1));
        GovernmentNotificationsComponent.AnalyticsProvider analyticsProvider = new GovernmentNotificationsComponent.AnalyticsProvider(componentHolder);
        // The FeatureToggleFacade from ComponentHolder feeds NotificationsRepositoryFactory,
        // behind getNotificationsRepository; after this step every field of the component is set.
        governmentNotificationsComponent.navigationProvider = DoubleCheck.b((InstanceProvider) new NotificationsRepositoryFactory(analyticsProvider, 1));
        return governmentNotificationsComponent;
    }

    /**
     * Protected, so instances can be created only from subclasses or from this package.
     */
    protected NotificationsComponentFactory() {
        super(null);
    }
}
