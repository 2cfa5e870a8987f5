/*
 * Exposes the expenses dependencies through ExpensesInnerApi by delegating each getter to a
 * Provider field that ExpensesModule.buildComponent assigns after construction. The nested classes
 * adapt external API objects to Provider: each holds one API, and its get() calls a single getter
 * on it. Every adapter except WidgetsApiProvider passes that result to ObjectChecks.checkProvided
 * before returning it. The fields start null, so a getter called before buildComponent has filled
 * them throws NullPointerException.
 */
package app.setup;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.card.solutions.workflow.api.di.CardSolutionsWorkflowApi;
import ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.di.inner.ExpensesInnerApi;

import card.CardApi;

import carddata.CardData;

import cardworkflow.CardWorkflow;
import cardworkflow.CardWorkflowGateway;

import checks.ObjectChecks;

import device.DeviceCacheApi;

import devicecache.DeviceCache;

import expensedata.ExpenseData;

import expenses.Navigator;
import expenses.RepositoryLauncher;
import expenses.Router;
import expenses.ScreenFactory;

import expensesource.ExpenseDataApi;

import inject.Provider;

import analytics.AnalyticsPlugin;

import profile.ProfileApi;

import profiledata.Profile;

import settings.SettingsApi;

import settingsdata.Settings;

import toggles.FeatureToggleManager;

import toggles.FeatureToggleApi;

import viewmodel.ViewModelFactory;

import widgets.WorkflowWidgets;

import workflow.Workflow;

import workflowcore.WorkflowCore;

import workflowdata.WorkflowData;

import workflowfactory.WorkflowFactory;

public final class ExpensesInnerComponent implements ExpensesInnerApi {
    /**
     * Returns the widgets straight from the API, without the checkProvided step the other adapters
     * apply.
     */
    public static final class WidgetsApiProvider implements Provider<WorkflowWidgets> {
        public final WorkflowWidgetsCoreExternalApi widgetsApi;

        public WidgetsApiProvider(WorkflowWidgetsCoreExternalApi widgetsApi) {
            this.widgetsApi = widgetsApi;
        }

        @Override
        public final WorkflowWidgets get() {
            return widgetsApi.getWorkflowWidgets();
        }
    }

    /**
     * Shares its CardSolutionsWorkflowApi instance with WorkflowProvider, and each reads a
     * different getter from it. ExpensesModule passes both adapters to the gateway factory.
     */
    public static final class WorkflowDataProvider implements Provider<WorkflowData> {
        public final CardSolutionsWorkflowApi workflowApi;

        public WorkflowDataProvider(CardSolutionsWorkflowApi workflowApi) {
            this.workflowApi = workflowApi;
        }

        @Override
        public final WorkflowData get() {
            WorkflowData workflowData = workflowApi.getWorkflowData();
            ObjectChecks.checkProvided(workflowData);
            return workflowData;
        }
    }

    public static final class WorkflowProvider implements Provider<CardWorkflow> {
        public final CardSolutionsWorkflowApi workflowApi;

        public WorkflowProvider(CardSolutionsWorkflowApi workflowApi) {
            this.workflowApi = workflowApi;
        }

        @Override
        public final CardWorkflow get() {
            CardWorkflow cardWorkflow = workflowApi.getCardWorkflow();
            ObjectChecks.checkProvided(cardWorkflow);
            return cardWorkflow;
        }
    }

    /**
     * Built from the same WorkflowCoreExternalApi as CoreNotifierProvider. This one supplies the
     * WorkflowCore, which ExpensesModule hands to the gateway factory.
     */
    public static final class WorkflowCoreProvider implements Provider<WorkflowCore> {
        public final WorkflowCoreExternalApi coreApi;

        public WorkflowCoreProvider(WorkflowCoreExternalApi coreApi) {
            this.coreApi = coreApi;
        }

        @Override
        public final WorkflowCore get() {
            WorkflowCore workflowCore = coreApi.getWorkflowCore();
            ObjectChecks.checkProvided(workflowCore);
            return workflowCore;
        }
    }

    public static final class DeviceCacheProvider implements Provider<DeviceCache> {
        public final DeviceCacheApi deviceSource;

        public DeviceCacheProvider(DeviceCacheApi deviceSource) {
            this.deviceSource = deviceSource;
        }

        @Override
        public final DeviceCache get() {
            DeviceCache deviceCache = deviceSource.getDeviceCache();
            ObjectChecks.checkProvided(deviceCache);
            return deviceCache;
        }
    }

    /**
     * Supplies the core API's WorkflowFactory. ExpensesModule stores it in notifierSource and
     * passes it to both the content and state workflow factories.
     */
    public static final class CoreNotifierProvider implements Provider<WorkflowFactory> {
        public final WorkflowCoreExternalApi coreApi;

        public CoreNotifierProvider(WorkflowCoreExternalApi coreApi) {
            this.coreApi = coreApi;
        }

        @Override
        public final WorkflowFactory get() {
            WorkflowFactory workflowFactory = coreApi.getWorkflowFactory();
            ObjectChecks.checkProvided(workflowFactory);
            return workflowFactory;
        }
    }

    public static final class ProfileProvider implements Provider<Profile> {
        public final ProfileApi profileApi;

        public ProfileProvider(ProfileApi profileApi) {
            this.profileApi = profileApi;
        }

        @Override
        public final Profile get() {
            Profile profile = profileApi.getProfile();
            ObjectChecks.checkProvided(profile);
            return profile;
        }
    }

    public static final class SettingsProvider implements Provider<Settings> {
        public final SettingsApi settingsSource;

        public SettingsProvider(SettingsApi settingsSource) {
            this.settingsSource = settingsSource;
        }

        @Override
        public final Settings get() {
            Settings settings = settingsSource.getSettings();
            ObjectChecks.checkProvided(settings);
            return settings;
        }
    }

    public static final class ExpenseDataProvider implements Provider<ExpenseData> {
        public final ExpenseDataApi expensesSource;

        public ExpenseDataProvider(ExpenseDataApi expensesSource) {
            this.expensesSource = expensesSource;
        }

        @Override
        public final ExpenseData get() {
            ExpenseData expenseData = expensesSource.getExpenseData();
            ObjectChecks.checkProvided(expenseData);
            return expenseData;
        }
    }

    /**
     * Supplies the FeatureToggleManager from FeatureToggleApi. ExpensesModule pairs it with the
     * expense data adapter to build the view-model factory.
     */
    public static final class AnalyticsProvider implements Provider<FeatureToggleManager> {
        public final FeatureToggleApi analyticsSource;

        public AnalyticsProvider(FeatureToggleApi analyticsSource) {
            this.analyticsSource = analyticsSource;
        }

        @Override
        public final FeatureToggleManager get() {
            FeatureToggleManager toggleManager = analyticsSource.getFeatureToggleManager();
            ObjectChecks.checkProvided(toggleManager);
            return toggleManager;
        }
    }

    /**
     * Supplies card data, which ExpensesModule feeds only to the analytics plugin factory.
     */
    public static final class CardProvider implements Provider<CardData> {
        public final CardApi cardSource;

        public CardProvider(CardApi cardSource) {
            this.cardSource = cardSource;
        }

        @Override
        public final CardData get() {
            CardData cardData = cardSource.getCardData();
            ObjectChecks.checkProvided(cardData);
            return cardData;
        }
    }
    /**
     * Assigned by ExpensesModule in dependency order. gateway, workflowFactory, dataStore and
     * notifierSource must be set before contentFactory and dataFactory are built, since both
     * factories receive them.
     */
    public Provider<CardWorkflowGateway> gateway;
    /**
     * Kept as the concrete adapter type so ExpensesModule can read it back when building the
     * screen factory and the data store.
     */
    public DeviceCacheProvider deviceCache;
    public Provider<ScreenFactory> workflowFactory;
    public Provider<RepositoryLauncher> dataStore;
    public CoreNotifierProvider notifierSource;
    /**
     * contentFactory and dataFactory both yield a Workflow but come from different factories, one
     * for each state-machine getter below.
     */
    public Provider<Workflow> contentFactory;
    public Provider<Workflow> dataFactory;
    public Provider<Navigator> widgetsFactory;
    /**
     * profileRepo holds the view-model factory provider, settingsRepo holds the analytics plugin
     * provider and analyticsRepo holds the router provider. The getters below read these fields by
     * those names.
     */
    public Provider<ViewModelFactory> profileRepo;
    public Provider<AnalyticsPlugin> settingsRepo;
    public Provider<Router> analyticsRepo;

    /**
     * The router provider behind this field was given the navigator provider from widgetsFactory
     * in ExpensesModule.
     */
    @Override
    public final Router getRouter() {
        return (Router) analyticsRepo.get();
    }

    @Override
    public final CardWorkflowGateway getWorkflowProvider() {
        return (CardWorkflowGateway) gateway.get();
    }

    @Override
    public final RepositoryLauncher getRepositoryLauncher() {
        return (RepositoryLauncher) dataStore.get();
    }

    /**
     * Returns the workflow built by ContentWorkflowFactory with variant 0.
     */
    @Override
    public final Workflow getWorkflowStateMachine() {
        return (Workflow) contentFactory.get();
    }

    /**
     * Returns the workflow from StateProvider with variant 1, which is built over the same four
     * providers as the content workflow.
     */
    @Override
    public final Workflow getExpensesStateMachine() {
        return (Workflow) dataFactory.get();
    }

    @Override
    public final AnalyticsPlugin getAnalyticsPlugin() {
        return (AnalyticsPlugin) settingsRepo.get();
    }

    @Override
    public final ScreenFactory getScreenFactory() {
        return (ScreenFactory) workflowFactory.get();
    }

    @Override
    public final ViewModelFactory getViewModelFactory() {
        return (ViewModelFactory) profileRepo.get();
    }

    @Override
    public final Navigator getNavigator() {
        return (Navigator) widgetsFactory.get();
    }
}
