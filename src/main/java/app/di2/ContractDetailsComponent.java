/*
 * Acts as the contract-details dependency container behind InsuranceContractInnerApi. Its public
 * provider fields are not assigned in this class, so whatever builds the component must set each
 * one before the matching getter runs; an unset field makes that getter throw
 * NullPointerException. Every interface method forwards to one provider's get() and returns the
 * result unchanged, so lifetime and sharing follow that provider. The nested static classes adapt
 * ComponentDependencies: each stores it, and on every get() fetches one object from a single api
 * field, passes it through ObjectChecks.checkNotNull and returns the same reference without
 * caching it.
 */
package app.di2;

import accounts.AccountsRepository;
import actions.ContractActionsHandler;
import alerts.ErrorAlertHandler;
import app.ui.alert.ErrorAlertMapper;
import analytics.AnalyticsPlugin;
import balance.CurrencyToBalanceConverter;
import blocks.ContentItemsBuilder;
import blocks.ConverterFactory;
import cards.CardsRepository;
import checks.ObjectChecks;
import consent.ConsentRepository;
import app.stubs.ContractListRepository;
import app.coverage.CoverageNavigator;
import datasource.ContractDataSource;
import dispatchers.CoroutineDispatchers;
import documents.DocumentsRepository;
import viewmodel.LiveEvent;
import viewmodel.ViewModelFactory;
import flow.EventFlow;
import info.ContractInfoMapper;
import launcher.LauncherData;
import app.insurance.sale.ActivityLinkHandler;
import mapper.StateMapper;
import notifications.NotificationsRepository;
import app.callback.ResultCallback;
import app.fragments.FragmentCallback;
import provider.InstanceProvider;
import repository.ContractDetailsRepository;
import resources.ResourceManager;
import screen.ScreenState;
import app.insurance.dradalio.DradaLioListener;
import toggles.FeatureToggleManager;
import analytics.AnalyticsGateway;
import analytics.AnalyticsManager;
import viewstate.ContentViewState;
import workflow.WorkflowStep;

import ru.melrano.mobile.feature.efs.insurance.display.contract.details.di.InsuranceContractInnerApi;
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContentBlockType;
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsAction;
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsContentInfo;
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractInfoType;
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.StatusBlockItemType;
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.SupportBlockItemType;
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.presentation.ChatViewModelsConverter;
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.presentation.PhoneViewModelsConverter;
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.conditions.ContractConditionsHolder;

public final class ContractDetailsComponent implements InsuranceContractInnerApi {
    /**
     * Fields declared with a nested class type are bound to a specific ComponentDependencies
     * adapter below; for example, navigationProvider is a NavigationProvider and so yields the
     * DocumentsRepository from documentsApi.
     */
    public CardsProvider cardsProvider;
    public AccountsProvider accountsProvider;
    public ProductInfoProvider productInfoProvider;
    public ConsentProvider consentProvider;
    public InstanceProvider<DradaLioListener> dradaLioListenerProvider;
    public InstanceProvider<ResultCallback> resultCallbackProvider;
    public NavigationProvider navigationProvider;
    public SaleProvider saleProvider;
    public InstanceProvider<FragmentCallback> fragmentCallbackProvider;
    /**
     * Not to be confused with actionEventsProvider: this one supplies the EventFlow returned by
     * getActions, while the other supplies a LiveEvent of the same ContractDetailsAction type.
     */
    public InstanceProvider<EventFlow<ContractDetailsAction>> actionsProvider;
    public InstanceProvider<PhoneViewModelsConverter> phoneViewModelsConverterProvider;
    public InstanceProvider<ChatViewModelsConverter> chatViewModelsConverterProvider;
    public InstanceProvider<ContractConditionsHolder> contractConditionsHolderProvider;
    /**
     * ContentBlocksFactory, CoverageComboItemsFactory and ServiceItemsFactory each take a provider
     * of this same LiveEvent type.
     */
    public InstanceProvider<LiveEvent<ContractDetailsAction>> actionEventsProvider;
    public SupportInfoProvider supportInfoProvider;
    public PaymentApiProvider paymentApiProvider;
    public DocumentsProvider documentsProvider;
    public InstanceProvider<ContractDetailsRepository> contractDetailsRepositoryProvider;
    public InstanceProvider<ContractInfoMapper> contractInfoMapperProvider;
    /**
     * These four fields share the ErrorAlertMapper type, so assigning a mapper to the wrong one
     * compiles without error. The package has one factory per extractor: CommentSectionFactory for
     * connector errors, DetailSectionFactory for auth errors, ExtraSectionFactory for server
     * errors and FooterSectionFactory for warnings.
     */
    public InstanceProvider<ErrorAlertMapper> connectorExceptionAlertMapperProvider;
    public InstanceProvider<ErrorAlertMapper> authExceptionAlertMapperProvider;
    public InstanceProvider<ErrorAlertMapper> serverExceptionAlertMapperProvider;
    public InstanceProvider<ErrorAlertMapper> warningAlertMapperProvider;
    public InstanceProvider<ErrorAlertHandler> errorAlertHandlerProvider;
    public InstanceProvider<AnalyticsPlugin> analyticsPluginProvider;
    public InstanceProvider<ViewModelFactory<ScreenState>> screenStateProvider;
    /**
     * These five ConverterFactory providers differ only in their type argument, which still keeps
     * them apart at compile time; they match the provider types ContentBlocksFactory takes.
     */
    public InstanceProvider<ConverterFactory<ContentBlockType.CoverageComboTitleBlock.CoverageComboBlockItem>> coverageComboItemsProvider;
    public InstanceProvider<CurrencyToBalanceConverter> currencyToBalanceConverterProvider;
    public InstanceProvider<ConverterFactory<ContractInfoType>> contractInfoItemsProvider;
    public InstanceProvider<ConverterFactory<StatusBlockItemType>> statusItemsProvider;
    public InstanceProvider<ConverterFactory<SupportBlockItemType>> supportItemsProvider;
    public InstanceProvider<ConverterFactory<ContentBlockType.ServiceBlock.ServiceItem>> serviceItemsProvider;
    public InstanceProvider<ContentItemsBuilder> contentItemsBuilderProvider;
    public InstanceProvider<ConverterFactory<ContentBlockType>> contentBlocksProvider;
    public InstanceProvider<StateMapper<ContentViewState, ContractDetailsContentInfo>> stateMapperProvider;
    /**
     * ConfigProvider supplies LauncherData taken from analyticsApi.
     */
    public ConfigProvider configProvider;

    /**
     * Like every getter below, this calls get() on its provider each time instead of returning a
     * stored value, so repeated calls give the same object only if that provider returns one.
     */
    @Override
    public final ContractConditionsHolder getContractConditionsHolder() {
        return contractConditionsHolderProvider.get();
    }

    @Override
    public final ChatViewModelsConverter getChatViewModelsConverter() {
        return chatViewModelsConverterProvider.get();
    }

    @Override
    public final ContentItemsBuilder getContentItemsBuilder() {
        // contentItemsBuilderProvider is its own field, apart from the ContentItemsBuilder
        // provider that ContentBlocksFactory receives; both yield the same builder only if they
        // are wired to one shared source.
        return contentItemsBuilderProvider.get();
    }

    @Override
    public final ViewModelFactory<ScreenState> getScreenState() {
        return screenStateProvider.get();
    }

    @Override
    public final AnalyticsPlugin getAnalyticsPlugin() {
        return analyticsPluginProvider.get();
    }

    @Override
    public final StateMapper<ContentViewState, ContractDetailsContentInfo> getStateMapper() {
        return stateMapperProvider.get();
    }

    /**
     * Reads actionsProvider (EventFlow), not actionEventsProvider (LiveEvent).
     */
    @Override
    public final EventFlow<ContractDetailsAction> getActions() {
        return actionsProvider.get();
    }

    /**
     * Returns the PhoneViewModelsConverter supplied by phoneViewModelsConverterProvider, whatever
     * its method name suggests to callers.
     */
    @Override
    public final PhoneViewModelsConverter getChoosePhoneEvents() {
        return phoneViewModelsConverterProvider.get();
    }

    /**
     * Backs supportInfoProvider by reading the ContractListRepository from displayCommonApi, one
     * of four adapters here that draw on that same api.
     */
    public static final class SupportInfoProvider implements InstanceProvider<ContractListRepository> {

        /**
         * Set once in the constructor; every nested adapter keeps the whole ComponentDependencies
         * rather than only the single api it reads.
         */
        public final ComponentDependencies dependencies;

        public SupportInfoProvider(ComponentDependencies componentDependencies) {
            this.dependencies = componentDependencies;
        }

        @Override
        public final ContractListRepository get() {
            // getContractListRepository is called again on every get(), so any caching is up to
            // displayCommonApi.
            ContractListRepository contractListRepository = dependencies.displayCommonApi.getContractListRepository();
            // The value returned by checkNotNull is discarded; the method returns the local
            // reference it passed in.
            ObjectChecks.checkNotNull(contractListRepository);
            return contractListRepository;
        }

    }

    /**
     * Backs paymentApiProvider and returns the FeatureToggleManager obtained from productApi, the
     * ComponentHolder stored in ComponentDependencies.
     */
    public static final class PaymentApiProvider implements InstanceProvider<FeatureToggleManager> {

        public final ComponentDependencies dependencies;

        public PaymentApiProvider(ComponentDependencies componentDependencies) {
            this.dependencies = componentDependencies;
        }

        @Override
        public final FeatureToggleManager get() {
            FeatureToggleManager featureToggleManager = dependencies.productApi.getFeatureToggleManager();
            ObjectChecks.checkNotNull(featureToggleManager);
            return featureToggleManager;
        }

    }

    /**
     * Backs documentsProvider with the ResourceManager held by accountsApi, the HelperDependencies
     * entry.
     */
    public static final class DocumentsProvider implements InstanceProvider<ResourceManager> {

        public final ComponentDependencies dependencies;

        public DocumentsProvider(ComponentDependencies componentDependencies) {
            this.dependencies = componentDependencies;
        }

        @Override
        public final ResourceManager get() {
            ResourceManager resourceManager = dependencies.accountsApi.getResourceManager();
            ObjectChecks.checkNotNull(resourceManager);
            return resourceManager;
        }

    }

    /**
     * Returns the ContractActionsHandler that displayCommonApi exposes, fetching it again on each
     * get().
     */
    public static final class ActionsProvider implements InstanceProvider<ContractActionsHandler> {

        public final ComponentDependencies dependencies;

        public ActionsProvider(ComponentDependencies componentDependencies) {
            this.dependencies = componentDependencies;
        }

        @Override
        public final ContractActionsHandler get() {
            ContractActionsHandler actionsHandler = dependencies.displayCommonApi.getActionsHandler();
            ObjectChecks.checkNotNull(actionsHandler);
            return actionsHandler;
        }

    }

    /**
     * Reads the AnalyticsGateway from insuranceCommonApi; ContactsDataProvider below reads the
     * AnalyticsManager from that same api.
     */
    public static final class ContactsProvider implements InstanceProvider<AnalyticsGateway> {

        public final ComponentDependencies dependencies;

        public ContactsProvider(ComponentDependencies componentDependencies) {
            this.dependencies = componentDependencies;
        }

        @Override
        public final AnalyticsGateway get() {
            AnalyticsGateway analyticsGateway = dependencies.insuranceCommonApi.getAnalyticsGateway();
            ObjectChecks.checkNotNull(analyticsGateway);
            return analyticsGateway;
        }

    }

    /**
     * Second adapter over insuranceCommonApi, returning its AnalyticsManager.
     */
    public static final class ContactsDataProvider implements InstanceProvider<AnalyticsManager> {

        public final ComponentDependencies dependencies;

        public ContactsDataProvider(ComponentDependencies componentDependencies) {
            this.dependencies = componentDependencies;
        }

        @Override
        public final AnalyticsManager get() {
            AnalyticsManager analyticsManager = this.dependencies.insuranceCommonApi.getAnalyticsManager();
            ObjectChecks.checkNotNull(analyticsManager);
            return analyticsManager;
        }

    }

    /**
     * Adapts templatesApi, a CoroutineDispatchersProvider, into an InstanceProvider of
     * CoroutineDispatchers.
     */
    public static final class TemplatesProvider implements InstanceProvider<CoroutineDispatchers> {

        public final ComponentDependencies dependencies;

        public TemplatesProvider(ComponentDependencies componentDependencies) {
            this.dependencies = componentDependencies;
        }

        @Override
        public final CoroutineDispatchers get() {
            CoroutineDispatchers coroutineDispatchers = dependencies.templatesApi.getCoroutineDispatchers();
            ObjectChecks.checkNotNull(coroutineDispatchers);
            return coroutineDispatchers;
        }

    }

    /**
     * Backs configProvider by returning the LauncherData that analyticsApi provides.
     */
    public static final class ConfigProvider implements InstanceProvider<LauncherData> {

        public final ComponentDependencies dependencies;

        public ConfigProvider(ComponentDependencies componentDependencies) {
            this.dependencies = componentDependencies;
        }

        @Override
        public final LauncherData get() {
            LauncherData launcherData = dependencies.analyticsApi.getLauncherData();
            ObjectChecks.checkNotNull(launcherData);
            return launcherData;
        }

    }

    /**
     * Backs cardsProvider with the CardsRepository from cardsApi.
     */
    public static final class CardsProvider implements InstanceProvider<CardsRepository> {

        public final ComponentDependencies dependencies;

        public CardsProvider(ComponentDependencies componentDependencies) {
            this.dependencies = componentDependencies;
        }

        @Override
        public final CardsRepository get() {
            CardsRepository cards = this.dependencies.cardsApi.getCardsRepository();
            ObjectChecks.checkNotNull(cards);
            return cards;
        }

    }

    /**
     * Backs accountsProvider, but the AccountsRepository comes from cardsApi, not from the
     * accountsApi field, which DocumentsProvider reads instead.
     */
    public static final class AccountsProvider implements InstanceProvider<AccountsRepository> {

        public final ComponentDependencies dependencies;

        public AccountsProvider(ComponentDependencies componentDependencies) {
            this.dependencies = componentDependencies;
        }

        @Override
        public final AccountsRepository get() {
            AccountsRepository accounts = this.dependencies.cardsApi.getAccountsRepository();
            ObjectChecks.checkNotNull(accounts);
            return accounts;
        }

    }

    /**
     * Backs productInfoProvider with the CoverageNavigator from displayCommonApi.
     */
    public static final class ProductInfoProvider implements InstanceProvider<CoverageNavigator> {

        public final ComponentDependencies dependencies;

        public ProductInfoProvider(ComponentDependencies componentDependencies) {
            this.dependencies = componentDependencies;
        }

        @Override
        public final CoverageNavigator get() {
            CoverageNavigator coverageNavigator = this.dependencies.displayCommonApi.getCoverageNavigator();
            ObjectChecks.checkNotNull(coverageNavigator);
            return coverageNavigator;
        }

    }

    /**
     * Backs consentProvider by returning the ContractDataSource from displayCommonApi; the
     * ConsentRepository is served instead by WorkflowProvider from consentApi.
     */
    public static final class ConsentProvider implements InstanceProvider<ContractDataSource> {

        public final ComponentDependencies dependencies;

        public ConsentProvider(ComponentDependencies componentDependencies) {
            this.dependencies = componentDependencies;
        }

        @Override
        public final ContractDataSource get() {
            ContractDataSource contractDataSource = dependencies.displayCommonApi.getContractDataSource();
            ObjectChecks.checkNotNull(contractDataSource);
            return contractDataSource;
        }

    }

    /**
     * Backs navigationProvider with the DocumentsRepository from documentsApi.
     */
    public static final class NavigationProvider implements InstanceProvider<DocumentsRepository> {

        public final ComponentDependencies dependencies;

        public NavigationProvider(ComponentDependencies componentDependencies) {
            this.dependencies = componentDependencies;
        }

        @Override
        public final DocumentsRepository get() {
            DocumentsRepository documents = this.dependencies.documentsApi.getDocumentsRepository();
            ObjectChecks.checkNotNull(documents);
            return documents;
        }

    }

    /**
     * Backs saleProvider with the ActivityLinkHandler obtained from saleApi, the NorteTorApi
     * entry.
     */
    public static final class SaleProvider implements InstanceProvider<ActivityLinkHandler> {

        public final ComponentDependencies dependencies;

        public SaleProvider(ComponentDependencies componentDependencies) {
            this.dependencies = componentDependencies;
        }

        @Override
        public final ActivityLinkHandler get() {
            ActivityLinkHandler activityLinkHandler = this.dependencies.saleApi.getActivityLinkHandler();
            ObjectChecks.checkNotNull(activityLinkHandler);
            return activityLinkHandler;
        }

    }

    /**
     * Returns the ConsentRepository from consentApi; the WorkflowStep comes from
     * WorkflowStepProvider instead.
     */
    public static final class WorkflowProvider implements InstanceProvider<ConsentRepository> {

        public final ComponentDependencies dependencies;

        public WorkflowProvider(ComponentDependencies componentDependencies) {
            this.dependencies = componentDependencies;
        }

        @Override
        public final ConsentRepository get() {
            ConsentRepository consent = this.dependencies.consentApi.getConsentRepository();
            ObjectChecks.checkNotNull(consent);
            return consent;
        }

    }

    /**
     * Returns the NotificationsRepository that notificationApi exposes.
     */
    public static final class NotificationProvider implements InstanceProvider<NotificationsRepository> {

        public final ComponentDependencies dependencies;

        public NotificationProvider(ComponentDependencies componentDependencies) {
            this.dependencies = componentDependencies;
        }

        @Override
        public final NotificationsRepository get() {
            NotificationsRepository notifications = this.dependencies.notificationApi.getNotificationsRepository();
            ObjectChecks.checkNotNull(notifications);
            return notifications;
        }

    }

    /**
     * Returns the WorkflowStep from workflowApi without caching, so each call reflects whatever
     * workflowApi returns at that moment.
     */
    public static final class WorkflowStepProvider implements InstanceProvider<WorkflowStep> {

        public final ComponentDependencies dependencies;

        public WorkflowStepProvider(ComponentDependencies componentDependencies) {
            this.dependencies = componentDependencies;
        }

        @Override
        public final WorkflowStep get() {
            WorkflowStep workflowStep = this.dependencies.workflowApi.getWorkflowStep();
            ObjectChecks.checkNotNull(workflowStep);
            return workflowStep;
        }

    }

}
