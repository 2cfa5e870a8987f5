/*
 * Assembles an ExpensesInnerComponent from feature APIs looked up through the base module's
 * getApi. buildComponent fetches nine APIs and rejects a null one with NullPointerException before
 * wiring anything. It then wraps the APIs in the component's nested adapters and assigns the
 * component's provider fields in an order where every factory receives providers that are already
 * set. Each composite provider is passed through DoubleCheck.provider before being stored, and the
 * finished component is returned as the FeatureApi.
 */
package app.setup;

import state.StateProvider;

import data.DataProvider;

import modules.BaseInnerModule;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.card.solutions.workflow.api.di.CardSolutionsWorkflowApi;
import ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.di.inner.ExpensesInnerApi;

import providers.DoubleCheck;

import inject.Provider;

import card.CardApi;

import cardworkflow.CardWorkflowGateway;

import device.DeviceCacheApi;

import expenses.ScreenFactory;

import expensesource.ExpenseDataApi;

import featureapi.FeatureApi;

import profile.ProfileApi;

import routing.RouterProvider;
import routing.ViewModelFactoryProvider;

import screens.ScreenFactoryProvider;

import settings.SettingsApi;

import toggles.FeatureToggleApi;

import java.util.Objects;

public class ExpensesModule extends BaseInnerModule<ExpensesInnerApi> {
    @Override
    public final FeatureApi buildComponent() {
        CardApi cardApi = (CardApi) getApi(CardApi.class);
        CardSolutionsWorkflowApi workflowApi = (CardSolutionsWorkflowApi) getApi(CardSolutionsWorkflowApi.class);
        SettingsApi settingsApi = (SettingsApi) getApi(SettingsApi.class);
        ProfileApi profileApi = (ProfileApi) getApi(ProfileApi.class);
        DeviceCacheApi deviceCacheApi = (DeviceCacheApi) getApi(DeviceCacheApi.class);
        FeatureToggleApi featureToggleApi = (FeatureToggleApi) getApi(FeatureToggleApi.class);
        WorkflowCoreExternalApi coreApi = (WorkflowCoreExternalApi) getApi(WorkflowCoreExternalApi.class);
        WorkflowWidgetsCoreExternalApi widgetsApi = (WorkflowWidgetsCoreExternalApi) getApi(WorkflowWidgetsCoreExternalApi.class);
        ExpenseDataApi expenseDataApi = (ExpenseDataApi) getApi(ExpenseDataApi.class);
        // All nine checks run before any provider is created, so a null API fails here rather than
        // later when a getter is first called.
        Objects.requireNonNull(cardApi);
        Objects.requireNonNull(workflowApi);
        Objects.requireNonNull(settingsApi);
        Objects.requireNonNull(profileApi);
        Objects.requireNonNull(deviceCacheApi);
        Objects.requireNonNull(featureToggleApi);
        Objects.requireNonNull(coreApi);
        Objects.requireNonNull(widgetsApi);
        Objects.requireNonNull(expenseDataApi);
        ExpensesInnerComponent component = new ExpensesInnerComponent();
        // The workflow API backs two adapters, one for data and one for the card workflow. All
        // four adapters built here feed the gateway factory.
        ExpensesInnerComponent.WidgetsApiProvider widgetsProvider = new ExpensesInnerComponent.WidgetsApiProvider(widgetsApi);
        ExpensesInnerComponent.WorkflowDataProvider workflowDataProvider = new ExpensesInnerComponent.WorkflowDataProvider(workflowApi);
        ExpensesInnerComponent.WorkflowProvider workflowProvider = new ExpensesInnerComponent.WorkflowProvider(workflowApi);
        ExpensesInnerComponent.WorkflowCoreProvider workflowCoreProvider = new ExpensesInnerComponent.WorkflowCoreProvider(coreApi);
        component.gateway = DoubleCheck.provider(new GatewayFactory(widgetsProvider, workflowDataProvider, workflowProvider, workflowCoreProvider, 0));
        // The chained assignment stores the adapter both in the component and in a local. The
        // field is read back below for the data store.
        ExpensesInnerComponent.DeviceCacheProvider deviceCacheProvider = component.deviceCache = new ExpensesInnerComponent.DeviceCacheProvider(deviceCacheApi);
        component.workflowFactory = DoubleCheck.provider((Provider) new ScreenFactoryProvider(deviceCacheProvider, 3));
        ExpensesInnerComponent.DeviceCacheProvider deviceCache = component.deviceCache;
        Provider dataStore = component.dataStore = DoubleCheck.provider((Provider) new DataProvider(deviceCache, 3));
        ExpensesInnerComponent.CoreNotifierProvider notifierSource = component.notifierSource = new ExpensesInnerComponent.CoreNotifierProvider(coreApi);
        Provider<CardWorkflowGateway> gateway = component.gateway;
        Provider<ScreenFactory> workflowFactory = component.workflowFactory;
        // The content and state workflows receive the same gateway, screen factory, data store and
        // notifier providers, so all four must already be assigned here.
        component.contentFactory = DoubleCheck.provider(new ContentWorkflowFactory(gateway, workflowFactory, dataStore, notifierSource, 0));
        Provider currentGateway = component.gateway;
        Provider currentWorkflowFactory = component.workflowFactory;
        Provider currentDataStore = component.dataStore;
        ExpensesInnerComponent.CoreNotifierProvider currentNotifierSource = component.notifierSource;
        component.dataFactory = DoubleCheck.provider((Provider) new StateProvider(currentGateway, currentWorkflowFactory, currentDataStore, currentNotifierSource, 1));
        ExpensesInnerComponent.ProfileProvider profileProvider = new ExpensesInnerComponent.ProfileProvider(profileApi);
        ExpensesInnerComponent.SettingsProvider settingsProvider = new ExpensesInnerComponent.SettingsProvider(settingsApi);
        Provider<ScreenFactory> screenFactory = component.workflowFactory;
        // Variant 0 makes ExpensesFactory build an ExpensesNavigator. That branch casts its first
        // two providers to ProfileProvider and SettingsProvider, which match the adapters passed
        // here.
        component.widgetsFactory = DoubleCheck.provider(new ExpensesFactory(profileProvider, settingsProvider, screenFactory, 0));
        ExpensesInnerComponent.ExpenseDataProvider expenseDataProvider = new ExpensesInnerComponent.ExpenseDataProvider(expenseDataApi);
        ExpensesInnerComponent.AnalyticsProvider analyticsProvider = new ExpensesInnerComponent.AnalyticsProvider(featureToggleApi);
        // The expense data and toggle manager adapters are used only for this view-model factory.
        component.profileRepo = DoubleCheck.provider((Provider) new ViewModelFactoryProvider(expenseDataProvider, analyticsProvider, 2));
        ExpensesInnerComponent.CardProvider cardProvider = new ExpensesInnerComponent.CardProvider(cardApi);
        component.settingsRepo = DoubleCheck.provider(new AnalyticsPluginFactory(cardProvider, 0));
        Provider navigator = component.widgetsFactory;
        // The router provider is built last because it takes the navigator provider assigned just
        // above.
        component.analyticsRepo = DoubleCheck.provider((Provider) new RouterProvider(navigator, 2));
        return component;
    }
}
