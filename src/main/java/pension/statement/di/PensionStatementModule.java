/*
 * Assembles PensionStatementComponent at runtime. It resolves nine external APIs through
 * BaseModule and null-checks each one. It wraps the APIs in the component's adapter providers and
 * combines those into five DoubleCheck-memoized factories, plus the object provider. The returned
 * component has all six Provider fields assigned, which its getters require. Order matters where
 * one memoized provider feeds another: widgetRegistryProvider is assigned first, and that same
 * reference is passed to WorkflowStateMachineFactory.
 */
package pension.statement.di;

import screen.ScreenViewModel;

import component.FeatureComponent;

import modules.BaseInnerModule;
import modules.BaseModule;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.digitalcitizenprofile.api.di.DigitalCitizenProfileWidgetsApi;
import ru.melrano.mobile.feature.efs.governmentregistration.api.di.GovernmentRegistrationWidgetsApi;
import ru.melrano.mobile.feature.efs.governmentstatement.api.di.GovernmentStatementWidgetsApi;
import ru.melrano.mobile.feature.efs.govsocialstatements.api.di.MaternalCapitalStatementExternalApi;
import ru.melrano.mobile.feature.efs.notifications.api.di.GovernmentNotificationsApi;
import ru.melrano.mobile.feature.efs.notifications.api.di.GovernmentNotificationsWidgetsApi;
import ru.melrano.mobile.feature.efs.pensionstatement.impl.di.inner.PensionStatementInnerApi;
import ru.melrano.mobile.personaldata.api.di.PersonalDataApi;
import dagger.internal.Provider;

public class PensionStatementModule extends BaseInnerModule<PensionStatementInnerApi> {
    public final FeatureComponent provideComponent() {
        // Some local names do not describe what they hold. configApi is the registration widgets
        // API, state the statement widgets API and deps the maternal capital API. handler is the
        // personal data API, data the workflow core API and registry the widgets core API.
        DigitalCitizenProfileWidgetsApi profileApi = (DigitalCitizenProfileWidgetsApi) ((BaseModule) this).resolve(DigitalCitizenProfileWidgetsApi.class);
        GovernmentNotificationsApi api = (GovernmentNotificationsApi) ((BaseModule) this).resolve(GovernmentNotificationsApi.class);
        GovernmentNotificationsWidgetsApi widgets = (GovernmentNotificationsWidgetsApi) ((BaseModule) this).resolve(GovernmentNotificationsWidgetsApi.class);
        GovernmentRegistrationWidgetsApi configApi = (GovernmentRegistrationWidgetsApi) ((BaseModule) this).resolve(GovernmentRegistrationWidgetsApi.class);
        GovernmentStatementWidgetsApi state = (GovernmentStatementWidgetsApi) ((BaseModule) this).resolve(GovernmentStatementWidgetsApi.class);
        MaternalCapitalStatementExternalApi deps = (MaternalCapitalStatementExternalApi) ((BaseModule) this).resolve(MaternalCapitalStatementExternalApi.class);
        PersonalDataApi handler = (PersonalDataApi) ((BaseModule) this).resolve(PersonalDataApi.class);
        WorkflowCoreExternalApi data = (WorkflowCoreExternalApi) ((BaseModule) this).resolve(WorkflowCoreExternalApi.class);
        WorkflowWidgetsCoreExternalApi registry = (WorkflowWidgetsCoreExternalApi) ((BaseModule) this).resolve(WorkflowWidgetsCoreExternalApi.class);
        // One Object variable is reused so that a single getClass() call per dependency serves as
        // a null check. Any null resolve result throws NullPointerException here, before any
        // provider is created.
        Object registry0 = profileApi;
        registry0.getClass();
        registry0 = api;
        registry0.getClass();
        registry0 = widgets;
        registry0.getClass();
        registry0 = configApi;
        registry0.getClass();
        registry0 = state;
        registry0.getClass();
        registry0 = deps;
        registry0.getClass();
        registry0 = handler;
        registry0.getClass();
        registry0 = data;
        registry0.getClass();
        registry0 = registry;
        registry0.getClass();

        PensionStatementComponent pensionComponent = new PensionStatementComponent();
        // ObjectFactory's holder instance is shared, but DoubleCheck caches its result separately
        // in each component.
        pensionComponent.objectProvider = dagger.internal.DoubleCheck.provider(ObjectFactory.SingletonHolder.instance);
        // All three widgets-core adapters wrap the same registry API instance.
        PensionStatementComponent.WidgetsCoreProvider widgetResultProvider = new PensionStatementComponent.WidgetsCoreProvider(registry);
        PensionStatementComponent.WidgetsCoreConfigProvider widgetsCoreApiProvider = new PensionStatementComponent.WidgetsCoreConfigProvider(registry);
        PensionStatementComponent.WidgetsCoreRegistryProvider widgetsProvider = new PensionStatementComponent.WidgetsCoreRegistryProvider(registry);
        PensionStatementComponent.NotificationsProvider notificationsProvider = new PensionStatementComponent.NotificationsProvider(api);
        // ScreenViewModel is used here as a Provider, and its result is memoized as the
        // WorkflowCoreConfig behind getProfile.
        pensionComponent.profileProvider = dagger.internal.DoubleCheck.provider((Provider) new ScreenViewModel(widgetResultProvider, widgetsCoreApiProvider, widgetsProvider, notificationsProvider, 1));
        // The five ComponentKey adapters, then the maternal capital and core API adapters, are
        // passed in this order to ApiProviderFactory. Keep this order aligned with that factory's
        // parameters.
        PensionStatementComponent.ProfileWidgetsProvider profileWidgetProvider = new PensionStatementComponent.ProfileWidgetsProvider(profileApi);
        PensionStatementComponent.NotificationsWidgetsProvider notificationsWidgetProvider = new PensionStatementComponent.NotificationsWidgetsProvider(widgets);
        PensionStatementComponent.RegistrationWidgetsProvider registrationWidgetProvider = new PensionStatementComponent.RegistrationWidgetsProvider(configApi);
        PensionStatementComponent.StatementWidgetsProvider statementWidgetProvider = new PensionStatementComponent.StatementWidgetsProvider(state);
        PensionStatementComponent.PersonalDataProvider personalDataProvider = new PensionStatementComponent.PersonalDataProvider(handler);
        PensionStatementComponent.MaternalCapitalProvider maternalCapitalProvider = new PensionStatementComponent.MaternalCapitalProvider(deps);
        PensionStatementComponent.WorkflowCoreProvider coreApiProvider = new PensionStatementComponent.WorkflowCoreProvider(data);
        // The chained assignment stores the memoized provider on the component and keeps a local
        // reference. statementProvider below therefore receives the same memoized ApiProvider
        // rather than a second one.
        Provider apiProvider = pensionComponent.widgetRegistryProvider = dagger.internal.DoubleCheck.provider(new ApiProviderFactory(profileWidgetProvider, notificationsWidgetProvider, registrationWidgetProvider, statementWidgetProvider, personalDataProvider, maternalCapitalProvider, coreApiProvider, 0));
        // The workflow core API is wrapped three times, once for each object it supplies: options
        // here, the core state for the deeplink navigator, and the core API above.
        PensionStatementComponent.WorkflowCoreDataProvider optionsProvider = new PensionStatementComponent.WorkflowCoreDataProvider(data);
        pensionComponent.statementProvider = dagger.internal.DoubleCheck.provider(new WorkflowStateMachineFactory(apiProvider, optionsProvider, 0));
        PensionStatementComponent.WorkflowCoreStateProvider coreStateProvider = new PensionStatementComponent.WorkflowCoreStateProvider(data);
        PensionStatementComponent.NotificationsWidgetsCountProvider countProvider = new PensionStatementComponent.NotificationsWidgetsCountProvider(widgets);
        // Pairs the workflow core state with the notification counter; both come from adapters
        // created just above.
        pensionComponent.spinnerProvider = dagger.internal.DoubleCheck.provider(new DeeplinkUriNavigatorFactory(coreStateProvider, countProvider, 0));
        PensionStatementComponent.RegistrationResultProvider registrationResultProvider = new PensionStatementComponent.RegistrationResultProvider(configApi);
        // configApi is wrapped a second time here for its registration result; the registration
        // widget key came from the same API above.
        pensionComponent.registryProvider = dagger.internal.DoubleCheck.provider(new ReceiptStatusApiFactory(registrationResultProvider, 0));
        return pensionComponent;
    }
}
