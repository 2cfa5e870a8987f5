/*
 * Builds one of nine object graphs on demand: the int variant fixed at construction selects a
 * branch in get(), and that branch pulls values from the three stored providers, casts them to the
 * types it expects and assembles the result. The three constructors differ only in how their
 * arguments land in firstProvider, secondProvider and thirdProvider, so a caller must pair the
 * constructor with what the chosen branch expects. get() calls the providers afresh on every
 * invocation and keeps no state beyond the four final fields.
 */
package app.setup;

import internal.Factory;

import internal.SetProvider;

import inject.Provider;

import itemmapping.ItemMapper;

import itemrepository.ItemRepository;

import android.content.Context;

import java.util.Set;

import app.loan.LoanSectionType;

import app.loan.screens.ScreenConstants;

import workflowfactory.WorkflowFactory;

import ru.melrano.mobile.core.contacts.storage.impl.local.data.db.ContactsDatabase;

import subscriptions.SubscriptionsRepository;

import kotlin.jvm.functions.Function1;

import cache.CacheService;

import cachemanager.CacheManager;
import cachemanager.CacheManagerFactory;

import cachestore.StateCache;
import cachestore.StateStorage;

import cacheutils.CacheUtils;

import cardworkflow.CardWorkflowGateway;

import checks.ObjectChecks;

import contacts.ContactsComponent;

import contactsstorage.ContactsStorage;

import expensedata.ExpenseData;

import expenses.ScreenFactory;

import expensesmodule.ExpensesComponent;

import expensesscreen.ScreenConfig;
import expensesscreen.ScreenViewModelFactory;

import expensesviewmodel.ExpensesViewModelCreator;

import featuredata.FeatureRepository;

import featureinteractor.FeatureInteractor;

import featuremapping.FeatureMapper;

import featuremodule.FeatureComponent;

import featuretoggle.FeatureToggle;

import functions.WorkflowSetup;

import interactor.ExpensesInteractor;

import itemresources.ItemResources;

import itemsource.ItemSource;

import loanmenu.LoanMenuItem;

import loanmodule.LoanComponent;

import loantoggles.EfsLoanFeatureToggle;

import menu.MenuItemsFactory;

import menuactions.MenuAction;

import menuanalytics.MenuAnalytics;

import menuconfig.MenuConfig;

import locator.ServiceLocator;

import navigation.ExpensesNavigator;

import profiledata.Profile;

import score.ScoreCarouselStateRepository;

import scoremodule.ScoreComponent;

import settingsdata.Settings;

import storage.Storages;

import subscriptionsmapping.SubscriptionsMapper;

import subscriptionsmodule.SubscriptionsComponent;

import subscriptionsservice.SubscriptionsService;

import toggles.FeatureToggleManager;

import viewmodels.ViewModelCreator;

import workflow.Workflow;

import workflowconfig.WorkflowConfig;

import workflowmodule.WorkflowComponent;

public final class ExpensesFactory implements Factory {
    /**
     * Selects the branch in get(). Values 0 to 7 have their own cases, and any other value,
     * including negatives, falls through to the menu-building default.
     */
    public final int variant;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * Stores the arguments in order: first to firstProvider, second to secondProvider, third to
     * thirdProvider.
     */
    public ExpensesFactory(Provider first, Provider second, Provider third, int variant) {
        this.variant = variant;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    /**
     * The byte parameter's type selects this overload. It rotates the arguments, so second becomes
     * firstProvider, third becomes secondProvider and first becomes thirdProvider.
     */
    public ExpensesFactory(Provider first, Provider second, Provider third, int variant, byte marker) {
        this.variant = variant;
        this.thirdProvider = first;
        this.firstProvider = second;
        this.secondProvider = third;
    }

    /**
     * The boolean parameter's type selects this overload. It keeps first as firstProvider but
     * swaps the other two, so second becomes thirdProvider and third becomes secondProvider.
     */
    public ExpensesFactory(Provider first, Provider second, Provider third, int variant, boolean marker) {
        this.variant = variant;
        this.firstProvider = first;
        this.thirdProvider = second;
        this.secondProvider = third;
    }

    /**
     * Several branches cast a provider to a specific nested provider class before calling get. A
     * provider of another class throws ClassCastException at that cast, after any earlier
     * providers in the branch have already been called.
     */
    @Override
    public final Object get() {
        // The variant picks which dependency this shared factory builds.
        switch (variant) {
            case 0:
                {
                    // Requires the ProfileProvider and SettingsProvider adapters from
                    // ExpensesInnerComponent, which ExpensesModule passes with variant 0.
                    Profile profile = (Profile) ((ExpensesInnerComponent.ProfileProvider) firstProvider).get();
                    Settings settings = (Settings) ((ExpensesInnerComponent.SettingsProvider) secondProvider).get();
                    ScreenFactory screenFactory = (ScreenFactory) thirdProvider.get();
                    // The navigator receives settings directly, but it gets the profile and screen
                    // factory only through this interactor.
                    ExpensesInteractor interactor = new ExpensesInteractor(profile, screenFactory);
                    return new ExpensesNavigator(interactor, settings);
                }
            case 1:
                {
                    // The database comes from thirdProvider and the set from secondProvider, so
                    // the fetch order differs from the constructor's argument order.
                    Context context = (Context) ((ContactsComponent.ContextProvider) firstProvider).get();
                    ContactsDatabase database = (ContactsDatabase) thirdProvider.get();
                    Set set = (Set) ((SetProvider) secondProvider).get();
                    return new ContactsStorage(context, database, set);
                }
            case 2:
                {
                    FeatureToggleManager toggleManager = (FeatureToggleManager) ((FeatureComponent.ToggleManagerProvider) firstProvider).get();
                    FeatureRepository repository = (FeatureRepository) thirdProvider.get();
                    FeatureMapper mapper = (FeatureMapper) secondProvider.get();
                    // The toggle is looked up on the manager by its class rather than supplied by
                    // a provider.
                    FeatureToggle toggle = (FeatureToggle) toggleManager.getToggle(FeatureToggle.class);
                    return new FeatureInteractor(toggle, repository, mapper);
                }
            case 3:
                {
                    ItemSource itemSource = (ItemSource) thirdProvider.get();
                    ItemMapper itemMapper = (ItemMapper) firstProvider.get();
                    ItemResources itemResources = (ItemResources) secondProvider.get();
                    return new ItemRepository(itemSource, itemMapper, itemResources);
                }
            case 4:
                {
                    WorkflowConfig config = (WorkflowConfig) thirdProvider.get();
                    WorkflowFactory workflowFactory = (WorkflowFactory) ((WorkflowComponent.WorkflowFactoryProvider) firstProvider).get();
                    CardWorkflowGateway gateway = (CardWorkflowGateway) secondProvider.get();
                    // WorkflowSetup carries the gateway and config into the workflow factory as a
                    // Function1. The created workflow goes through ObjectChecks.checkCreated
                    // before it is returned.
                    Workflow workflow = workflowFactory.create((Function1) new WorkflowSetup(8, gateway, config));
                    ObjectChecks.checkCreated(workflow);
                    return workflow;
                }
            case 5:
                {
                    ScreenConfig screenConfig = (ScreenConfig) thirdProvider.get();
                    FeatureToggleManager toggleManager = (FeatureToggleManager) ((ExpensesComponent.ExpensesToggleManagerProvider) firstProvider).get();
                    ExpenseData expenseData = (ExpenseData) ((ExpensesComponent.ExpensesDataProvider) secondProvider).get();
                    // The creator takes config, data and toggle manager in a different order from
                    // how they were fetched. The factory's second argument is passed as null.
                    return new ScreenViewModelFactory((ViewModelCreator) new ExpensesViewModelCreator(screenConfig, expenseData, toggleManager), null);
                }
            case 6:
                {
                    CacheService cacheService = (CacheManager) ((ScoreComponent.CacheManagerProvider) firstProvider).get();
                    Settings settings = (Settings) ((ScoreComponent.ScoreSettingsProvider) secondProvider).get();
                    // The same key string names both the state cache built from the
                    // CacheManagerFactory and the storage built from the cache service's storage
                    // source. Changing one key without the other would point them at different
                    // entries.
                    StateCache stateCache = CacheUtils.createStateCache((CacheManagerFactory) ((ScoreComponent.CacheManagerFactoryProvider) thirdProvider).get(), "pfmScoreCarouselStateCache");
                    StateStorage stateStorage = Storages.forKey(cacheService.getStorageSource(), "pfmScoreCarouselStateCache").build();
                    return new ScoreCarouselStateRepository(stateStorage, settings, stateCache);
                }
            case 7:
                {
                    SubscriptionsService service = (SubscriptionsService) thirdProvider.get();
                    SubscriptionsMapper mapper = (SubscriptionsMapper) firstProvider.get();
                    Settings settings = (Settings) ((SubscriptionsComponent.SubscriptionsSettingsProvider) secondProvider).get();
                    // Settings is fetched last but passed first to the repository.
                    return new SubscriptionsRepository(settings, service, mapper);
                }
            default:
                {
                    // Reached for every variant not matched above. The feature provider is read
                    // from the static ServiceLocator field at call time rather than from a
                    // provider.
                    MenuItemsFactory menuItemsFactory = (MenuItemsFactory) thirdProvider.get();
                    ServiceLocator.FeatureProvider featureProvider = ServiceLocator.featureProvider;
                    MenuAnalytics menuAnalytics = (MenuAnalytics) ((LoanComponent.MenuAnalyticsProvider) firstProvider).get();
                    FeatureToggleManager toggleManager = (FeatureToggleManager) ((LoanComponent.LoanToggleManagerProvider) secondProvider).get();
                    // Items are added in this order: header, divider, a section for MenuAction 2
                    // with ScreenConstants.CONFIG, and finally the loan item bound to the
                    // EfsLoanFeatureToggle and the OPEN_LOAN_ABOUT section.
                    MenuConfig.Builder builder = menuItemsFactory.newBuilder();
                    builder.setHeader(menuItemsFactory.createHeader());
                    builder.addItem(menuItemsFactory.createDivider());
                    builder.addItem(menuItemsFactory.createSection(new MenuAction(2), ScreenConstants.CONFIG));
                    builder.addItem(new LoanMenuItem(featureProvider, menuAnalytics, (EfsLoanFeatureToggle) toggleManager.getToggle(EfsLoanFeatureToggle.class), LoanSectionType.OPEN_LOAN_ABOUT));
                    return new MenuConfig(builder);
                }
        }
    }
}
