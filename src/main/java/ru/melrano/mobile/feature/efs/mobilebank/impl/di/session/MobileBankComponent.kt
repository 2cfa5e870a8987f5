/*
 * Builds the mobile bank's dependency graph and hands it out through the service locator under
 * three interfaces: MobileBankApi, MobileBankInnerApi and SelectProductDependencies. Most services
 * are empty object expressions or plugins built once at construction and shared by every caller.
 * The services that carry data read records from BankBackend by collection name (the companion
 * constants) each time they are called, so they show what the back end holds at that moment.
 * sessionSource keeps the last phone list it loaded, and the view models and interactors it is
 * passed to all read that one copy. The only write to the back end is the full-tariff interactor,
 * which adds a notification record.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.di.session

import abtest.AddPhoneWorkflowABTestProvider
import accounts.AccountRepository
import analytics.AccountNotificationsAnalytics
import analytics.NotificationsAnalytics
import accounts.AccountSource
import app.dispatch.AccountNotificationsViewModel
import analytics.AnalyticsManager
import analytics.AnalyticsPlugin
import analytics.AnalyticsSender
import analytics.AnalyticsTracker
import analytics.AutoConnectOffboardingAnalyticsPlugin
import analytics.MainPhoneAnalyticsPlugin
import analytics.MobileBankBrivoZoSellAnalyticPlugin
import analytics.MetricsPlugin
import analytics.NotificationNotEnabledAnalyticsPlugin
import analytics.NotificationStatusAnalyticsPlugin
import analytics.ReportSender
import app.callbacks.StringResolver
import app.cards.CardFilter
import app.cards.ProductLabels
import app.cards.ProductManagerAdapter
import app.cards2.CardEligibilityChecker
import app.contract2.Converter
import app.contract2.LookupDataSource
import app.contract2.RecordLookup
import app.contract2.ValueSupplier
import app.expiry.NotificationBannerChecker
import app.fetch2.ResultFetcher
import app.format.TransferDateFormatter
import app.loader.OnboardingIntentFactory
import app.loader.OnboardingViewModel
import app.loan.data.LoanDataSource
import app.persontype.PersonTariffInfo
import app.prefetch.PrefetchViewModel
import app.product.ProductStatusResponse
import app.session.SessionSource
import app.status.BrivoZoSellTimer
import app.status.MobileBankStatusFetcher
import app.stubs.MainPhoneTariffInfoLauncher
import app.transactions.TransactionService
import auth.AuthRepository
import autoconnect.offboarding.AutoConnectOffboardingContract
import balance.BalanceProvider
import cardevents.CardEventHandler
import common.ClientsListResponse
import common.ContentLoader
import common.DataCache
import common.DisplayHelper
import common.PreferenceStore
import common.TipsSearchToolbarListener
import config.ConfigReader
import config.ConfigStore
import contacts.ContactRepository
import dispatchers.CoroutineDispatchers
import entrypoint.EntryPointNotificationsAnalyticsPlugin
import entrypoint.EntryPointStatusPlugin
import errors.ErrorHandler
import featuretoggles.FeatureToggleReader
import featuretoggles.FeatureToggleStore
import helpers.HelperDependencies
import analytics.AnalyticsEvent as MobileBankMetricsEvent
import helpers.HelperFactory
import images.ImageLoader
import locator.ServiceLocator
import interactor.PrepareEnableFullTariffInteractor
import android.net.Uri
import deeplinkapi.DeeplinkApi
import deeplinkfacade.DeeplinkFacade
import dependencies.SelectProductDependencies
import selectproductplugin.SelectProductPlugin
import uristorage.UriStorage
import productdata.PermissionItem
import productdata.PermissionName
import productdata.Phone
import productdata.ProductItem
import app.clientdata.ProfileInfo
import app.notificationstatus.FriendlyTextType
import app.notificationstatus.TariffType
import connector.ConnectorStatus
import productstatus.ProductStatusResponse as ProductStatusResponseOfProducts
import mobilebank.MobileBankInteractor
import mobilebank.MobileBankManagedByClientInteractor
import mobilebankdata.ActionHandler
import mobilebankdata.AppState
import mobilebankdata.CacheStore
import mobilebankdata.ErrorReporter
import mobilebankdata.ScreenTracker
import navigation.Navigator
import network.NetworkClient
import network.ResponseParser
import notifications.ActionDispatcher
import notifications.NotificationsViewModel
import notifications.SelectionHolder
import onboarding.FullTariffPromoViewModel
import onboardinganalytics.MobileBankOnboardingAnalyticsPlugin
import paidpackage.PaidPackageInfoUseCase
import phoneanalytics.PhoneAnalyticsHelper
import phoneformat.PhoneFormatter
import phones.PhoneRepository
import phonestatus.PhoneStatusController
import products.MobileBankProductManager
import profile.ProfileRepository
import profilestore.ProfileStore
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import prepare.PrepareInteractor
import prepare.PrepareViewModel
import product.ProductType
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.enablefulltariff.PrepareEnableFullTariffActivity
import prepareaddphone.PrepareAddPhoneViewModel
import pushonboarding.PushOnboardingSource
import resources.ResourceManager
import routing.NotificationsRouter
import routing.ScreenRouter
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import screendata.ScreenDataSource
import screens.ScreenBuilder
import screenstate.EventEmitter
import screenstate.ResourceLoader
import screenstate.RouteHandler
import screenstate.ScreenSource
import screenstate.StateLoader
import screenstate.ViewStateStore
import settings.SettingsStore
import status.StatusStore
import statusconfig.MobileBankStatusConfigRepository
import tariffanalytics.MainPhoneTariffInfoAnalyticsPlugin
import tariffmapping.TariffMapper
import tariffs.TariffProvider
import tariffs.TariffRepository
import timeutils.TimeProvider
import viewmodel.ViewModelFactory
import unblock.UnblockPhoneViewModel
import androidx.lifecycle.ViewModel
import accessibility.AccessibilityHelper
import android.view.accessibility.AccessibilityManager
import app.loader.CostTextFormatter
import java.math.BigDecimal
import mobilebank.onboarding.MobileBankOnboardingState
import onboardingstate.LoadUseCase
import products.AccountItem
import products.TargetProductConverter
import remoteconfig.MobileBankConfig.NotificationsOnboarding
import remoteconfig.MobileBankConfig
import tariffinteractor.ManageFullTariffInteractor
import tariffmanagement.ManageTariffNotificationFlag
import tariffmanagement.ManageTariffResult

/**
 * The mobile bank's session component: what its screens take from the service locator, as
 * [MobileBankApi] and [MobileBankInnerApi]. The phones, the A/B test labels of the workflows and the
 * promo screens come from the bank's back end (the back-end stand-in).
 *
 * Accessors that no screen of the build calls answer with an error that names them (see [notJoined]):
 * what they would hand out has no caller to say what it must do.
 */
internal class MobileBankComponent(private val app: HelperDependencies) : MobileBankInnerApi, SelectProductDependencies {

    /**
     * Fetched once, at construction, and shared by every analytics plugin below, so all events of
     * this component go through one manager.
     */
    private val analyticsManager: AnalyticsManager = app.getAnalyticsManager()
    private val dispatchers: CoroutineDispatchers = CoroutineDispatchers.DEFAULT

    // The marker services: their interfaces declare no members.
    private val auth = object : AuthRepository {}
    private val cache = object : CacheStore {}
    private val profiles = object : ProfileRepository {}
    private val configs = object : ConfigStore {}
    private val toggles = object : FeatureToggleStore {}
    private val router = object : ScreenRouter {}
    private val time = object : TimeProvider {}
    private val contacts = object : ContactRepository {}
    private val errors = object : ErrorHandler {}
    private val state = object : AppState {}
    private val tariffRepo = object : TariffRepository {}
    private val tariffs = object : TariffProvider {}
    private val notificationStatus = object : NotificationStatusAnalyticsPlugin {}
    private val tariffMap = object : TariffMapper {}
    private val tracker = object : ScreenTracker {}
    private val clients = object : ClientsListResponse {}
    private val actions = object : ActionHandler {}
    private val reports = object : ReportSender {}
    private val balances = object : BalanceProvider {}
    private val profileStore = object : ProfileStore {}
    private val accounts = object : AccountRepository {}
    private val phones = object : PhoneRepository {}
    private val sender = object : AnalyticsSender {}
    private val analyticsTracker = object : AnalyticsTracker {}
    private val preferences = object : PreferenceStore {}
    private val dataCache = object : DataCache {}
    private val configReader = object : ConfigReader {}
    private val toggleReader = object : FeatureToggleReader {}
    private val settings = object : SettingsStore {}
    private val statuses = object : StatusStore {}
    private val toolbarListener = object : TipsSearchToolbarListener {}
    /**
     * Names each event "MobileBank " plus the action, so send("Open", 3) sends "MobileBank Open"
     * with value "3". The value parameter is added only when source is non-null, and then as its
     * toString().
     */
    private val metrics = object : MetricsPlugin {
        override fun send(action: String, source: Any?) = analyticsManager.send(MobileBankMetricsEvent("MobileBank $action").apply { if (source != null) addParameter("value", source.toString()) })
    }
    private val reporter = object : ErrorReporter {}
    private val network = object : NetworkClient {}
    private val parser = object : ResponseParser {}
    private val display = object : DisplayHelper {}
    private val notEnabled = object : NotificationNotEnabledAnalyticsPlugin {}
    private val images = object : ImageLoader {}
    private val navigation = object : Navigator {}
    private val selection = object : SelectionHolder {}
    private val dispatcher = object : ActionDispatcher {}
    private val phoneAnalytics = object : PhoneAnalyticsHelper {}
    private val builder = object : ScreenBuilder {}
    private val stateLoader = object : StateLoader {}
    private val emitter = object : EventEmitter {}
    private val helpers = object : HelperFactory {}
    private val cardEvents = object : CardEventHandler {}
    private val phoneStatus = object : PhoneStatusController {}
    private val entryPointStatus = object : EntryPointStatusPlugin {}
    /**
     * The call to `analytics` is made only when trackCostParams runs, so it may refer to a
     * property declared further down: by then construction has finished.
     */
    private val entryPointAnalytics = object : EntryPointNotificationsAnalyticsPlugin {
        // cost goes out through toPlainString, so a BigDecimal such as 1E+2 is sent as "100"
        // rather than in exponent form.
        override fun trackCostParams(costParams: entrypoint.CostParams) = analytics.sendEvent(
            MobileBankMetricsEvent("MobileBank Entry Point Cost")
                .addParameter("cardCount", costParams.cardCount.toString())
                .addParameter("accountCount", costParams.accountCount.toString())
                .addParameter("type", costParams.typeTitle)
                .addParameter("cost", costParams.cost.toPlainString())
        )
    }
    private val content = object : ContentLoader {}
    private val resourceLoader = object : ResourceLoader {}
    private val viewState = object : ViewStateStore {}
    private val routes = object : RouteHandler {}
    private val notificationsVm = object : NotificationsViewModel {}
    private val screenData = object : ScreenDataSource {}
    private val screenSource = object : ScreenSource {}

    /**
     * Plugin instances are built once per component, so any state a plugin keeps is shared by
     * every screen that receives it.
     */
    private val analytics = AnalyticsPlugin("MobileBank", analyticsManager)
    private val mainPhoneAnalytics = MainPhoneAnalyticsPlugin(analyticsManager)
    private val autoConnectAnalytics = AutoConnectOffboardingAnalyticsPlugin(analyticsManager)
    private val onboardingAnalytics = MobileBankOnboardingAnalyticsPlugin(analyticsManager)
    private val tariffInfoLauncher = MainPhoneTariffInfoLauncher(MainPhoneTariffInfoAnalyticsPlugin(analyticsManager))
    private val accountNotificationsAnalytics = AccountNotificationsAnalytics(analyticsManager)
    /**
     * Takes the app's resource manager at construction; the same formatter is passed to the
     * account-notifications view model and returned by dateFormatter().
     */
    private val dateFormatter = TransferDateFormatter(app.getResourceManager())
    private val phoneFormatter = PhoneFormatter()

    /** The phone numbers go to the workflows as the phone formatter writes them. */
    private val phoneNumberMapper = object : StringResolver {
        // Falls back to the raw key when the formatter returns null, so resolve never returns
        // null. An input the formatter cannot handle comes back unchanged.
        override fun resolve(key: String): String = phoneFormatter.format(key) ?: key
        // The pattern must match the whole value, not just part of it: "123" matches "\\d+", but
        // "123a" does not. The pattern is compiled again on each call, and a malformed pattern
        // throws PatternSyntaxException.
        override fun matches(value: String, pattern: String): Boolean = Regex(pattern).matches(value)
    }

    /** The A/B test labels the workflows send, one per workflow, as the bank sets them. */
    private val abTestLabels = object : ProductLabels {
        // Reads only the first AB_TESTS record. Each getter returns null when there is no record
        // at all or when that record lacks the key.
        private fun label(name: String): String? = BankBackend.records(AB_TESTS).firstOrNull()?.get(name)
        // The interface getters carry workflow names that do not match them: the title is
        // changePhone, the subtitle disable, the description managePhone, the hint enable and the
        // label addPhone.
        override fun getTitle(): String? = label("changePhone")
        override fun getSubtitle(): String? = label("disable")
        override fun getDescription(): String? = label("managePhone")
        override fun getHint(): String? = label("enable")
        override fun getLabel(): String? = label("addPhone")
    }

    /** The client's phones and their notifications, as the bank lists them. */
    private val sessionSource = object : SessionSource {
        // @Volatile makes a list swapped in by a load on one thread visible to getSource on
        // another. Each load replaces the whole response, so readers never see a half-built list.
        @Volatile
        private var response = ProductStatusResponse()

        // Keeps only the first phone record, or an empty list when the bank has none; a later
        // loadAll overwrites it.
        override suspend fun loadFirst() {
            response = ProductStatusResponse(BankBackend.records(PHONES).take(1))
        }

        override suspend fun loadAll() {
            response = ProductStatusResponse(BankBackend.records(PHONES))
        }

        // Returns the empty response it started with until loadFirst or loadAll has run, so
        // callers must load before they read.
        override fun getSource(): ProductStatusResponse = response
    }

    /** Whether the client manages the mobile bank himself: he does while any of his phones gets notifications. */
    private val managedByClient = MobileBankManagedByClientInteractor {
        // A phone counts when its notifications key is present and is anything but "off". So
        // "full" or "basic" gives true, while "off" or a missing key gives false. The onboarding
        // state and the full-tariff check repeat this same test, so a change here has to be made
        // in those places too.
        BankBackend.records(PHONES).any { it["notifications"] != null && it["notifications"] != "off" }
    }

    /** The paid package of the mobile bank: the full-tariff phones the bank lists. */
    private val paidPackageInfo = PaidPackageInfoUseCase {
        // Only records whose value is exactly "full" are kept. A phone with "basic" notifications
        // is managed by the client, yet it is not part of the paid package.
        BankBackend.records(PHONES).filter { it["notifications"] == "full" }
    }

    /**
     * What the notifications onboarding shows: its texts and the full tariff's monthly cost as the bank
     * sets them, the client's cards, and whether any of his phones gets notifications already.
     */
    private val onboardingState = LoadUseCase {
        // first() throws NoSuchElementException when the bank holds no onboarding record, so the
        // onboarding cannot load without one.
        val config = BankBackend.records(ONBOARDING).first()
        MobileBankOnboardingState(
            BankBackend.records(CARDS).map {
                // A missing id makes !! throw. The name falls back to the number. productNumber
                // keeps the last four digits, so "4276123456789012" becomes "•• 9012" and a
                // missing number gives "•• ". A cost that is not a number makes BigDecimal throw
                // NumberFormatException.
                AccountItem(it["id"]!!.toLong(), it["name"] ?: it["number"], productNumber = "•• " + it["number"].orEmpty().takeLast(4),
                    cost = it["notificationsCost"]?.let(::BigDecimal), icon = R.drawable.ic_payment_system_card)
            },
            NotificationsOnboarding(config["title"].orEmpty(), config["description"].orEmpty(), config["buttonText"].orEmpty(),
                config["headerTitle"], config["imageKey"],
                BankBackend.records(ONBOARDING_CELLS).map { cell ->
                    MobileBankConfig.Cell(cell["title"].orEmpty(), cell["subtitle"],
                        app.getContext().resources.getIdentifier(cell["icon"].orEmpty(), "drawable", app.getContext().packageName),
                        cell["color"]?.let { android.graphics.Color.parseColor(it).toLong() })
                },
                config["sectionTitle"], config["widgetLabel"], config["widgetValue"], config["footerLabel"], config["footerValue"],
                config["showButton"] == "true", config["totalAmount"].orEmpty(), config["agreementText"].orEmpty(),
                config["scrollStartPosition"]?.toInt(), config["tutorialMaxPosition"]?.toInt()),
            BigDecimal(config["cost"]),
            BankBackend.records(PHONES).any { it["notifications"] != null && it["notifications"] != "off" },
        )
    }

    /**
     * Sets the full tariff at the bank: for one of the client's cards (another product id is refused)
     * or, by default, for his profile; the bank keeps it among the notifications.
     */
    private val fullTariff = object : ManageFullTariffInteractor {
        // The profile default is stored with productId PROFILE ("profile") rather than a numeric
        // card id.
        override suspend fun manageDefaultTariff(flag: ManageTariffNotificationFlag): ManageTariffResult = install(PROFILE, flag)

        override suspend fun manageTariff(productId: Long, flag: ManageTariffNotificationFlag): ManageTariffResult {
            // Compares the id as text against each card's "id", and otherwise throws
            // IllegalArgumentException before anything is written.
            require(BankBackend.records(CARDS).any { it["id"] == productId.toString() }) { "No card $productId at the bank" }
            return install(productId.toString(), flag)
        }

        // Appends a new record on every call, even when one for the same product already exists.
        // The result is always Installed, and the flag is stored as its toString().
        private fun install(productId: String, flag: ManageTariffNotificationFlag): ManageTariffResult {
            BankBackend.addRecord(NOTIFICATIONS, mapOf("productId" to productId, "tariff" to "full", "notify" to flag.toString()))
            return ManageTariffResult.Installed
        }
    }

    /** The workflow screens' prefetch view model; the unblock-phone link's view model from the same factory. */
    private val prefetchFactory = object : ViewModelFactory<PrefetchViewModel>(
        { PrefetchViewModel(dispatchers, sessionSource, managedByClient, paidPackageInfo) },
        null,
    ) {
        // The class must be equal, not a subclass. Each request builds a new UnblockPhoneViewModel
        // or AccountNotificationsViewModel; every other class is passed to the base factory, whose
        // lambda builds a PrefetchViewModel on the shared session source.
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
            if (modelClass == UnblockPhoneViewModel::class.java) modelClass.cast(UnblockPhoneViewModel(sessionSource))
            else if (modelClass == AccountNotificationsViewModel::class.java) modelClass.cast(accountNotificationsViewModel())
            else super.create(modelClass)
    }

    // MobileBankApi
    override fun authRepository(): AuthRepository = auth
    /**
     * The resource manager, like the context and activity provider, is taken from app at each call
     * rather than kept.
     */
    override fun resourceManager(): ResourceManager = app.getResourceManager()
    override fun cacheStore(): CacheStore = cache
    override fun profileRepository(): ProfileRepository = profiles
    override fun configStore(): ConfigStore = configs
    override fun featureToggleStore(): FeatureToggleStore = toggles
    /**
     * notJoined returns Nothing, so it fits any declared return type, and the call throws as soon
     * as a screen asks for this accessor.
     */
    override fun loanDataSource(): LoanDataSource = notJoined("loanDataSource")
    override fun screenRouter(): ScreenRouter = router
    override fun timeProvider(): TimeProvider = time
    override fun resultFetcher(): ResultFetcher<*> = notJoined("resultFetcher")
    override fun contactRepository(): ContactRepository = contacts
    override fun errorHandler(): ErrorHandler = errors
    override fun sessionSource(): SessionSource = sessionSource
    override fun appState(): AppState = state
    override fun mainPhoneTariffInfoLauncher(): MainPhoneTariffInfoLauncher = tariffInfoLauncher
    override fun tariffRepository(): TariffRepository = tariffRepo
    override fun personTariffInfo(): PersonTariffInfo = notJoined("personTariffInfo")
    override fun tariffProvider(): TariffProvider = tariffs
    override fun notificationStatusAnalyticsPlugin(): NotificationStatusAnalyticsPlugin = notificationStatus
    override fun tariffMapper(): TariffMapper = tariffMap
    override fun screenTracker(): ScreenTracker = tracker
    /**
     * Builds a new contract on each call, unlike most accessors, which return the one instance the
     * component holds.
     */
    override fun autoConnectOffboardingContract(): AutoConnectOffboardingContract = AutoConnectOffboardingContract()
    override fun clientsListResponse(): ClientsListResponse = clients
    override fun lookupDataSource(): LookupDataSource = notJoined("lookupDataSource")
    override fun actionHandler(): ActionHandler = actions
    override fun reportSender(): ReportSender = reports
    override fun analyticsPlugin(): AnalyticsPlugin = analytics
    override fun balanceProvider(): BalanceProvider = balances
    override fun recordLookup(): RecordLookup = notJoined("recordLookup")
    override fun profileStore(): ProfileStore = profileStore
    override fun accountRepository(): AccountRepository = accounts
    override fun phoneRepository(): PhoneRepository = phones
    override fun converter(): Converter = notJoined("converter")
    override fun brivoZoSellTimer(): BrivoZoSellTimer = notJoined("brivoZoSellTimer")
    override fun cardFilter(): CardFilter = notJoined("cardFilter")
    /**
     * A new factory on each call.
     */
    override fun onboardingIntentFactory(): OnboardingIntentFactory = OnboardingIntentFactory()
    override fun analyticsSender(): AnalyticsSender = sender
    override fun analyticsTracker(): AnalyticsTracker = analyticsTracker
    override fun mobileBankProductManager(): MobileBankProductManager = notJoined("mobileBankProductManager")
    override fun preferenceStore(): PreferenceStore = preferences
    override fun dataCache(): DataCache = dataCache
    override fun configReader(): ConfigReader = configReader
    override fun featureToggleReader(): FeatureToggleReader = toggleReader
    override fun settingsStore(): SettingsStore = settings
    override fun statusStore(): StatusStore = statuses
    override fun tipsSearchToolbarListener(): TipsSearchToolbarListener = toolbarListener
    override fun metricsPlugin(): MetricsPlugin = metrics
    override fun errorReporter(): ErrorReporter = reporter
    override fun networkClient(): NetworkClient = network
    override fun mainPhoneAnalyticsPlugin(): MainPhoneAnalyticsPlugin = mainPhoneAnalytics
    override fun responseParser(): ResponseParser = parser
    override fun displayHelper(): DisplayHelper = display
    override fun notificationNotEnabledAnalyticsPlugin(): NotificationNotEnabledAnalyticsPlugin = notEnabled
    override fun valueSupplier(): ValueSupplier = notJoined("valueSupplier")
    override fun navigator(): Navigator = navigation
    override fun imageLoader(): ImageLoader = images
    override fun phoneNumberMapper(): StringResolver = phoneNumberMapper
    override fun autoEnableNotificationsAnalyticsPlugin(): AutoConnectOffboardingAnalyticsPlugin = autoConnectAnalytics
    /** Opens the client's notification settings, through the notification-settings feature, from the given entry point. */
    override fun notificationsRouter(): NotificationsRouter = NotificationsRouter { activity, entryPoint ->
        ServiceLocator.get(ru.melrano.mobile.feature.notification.settings.api.di.NotificationSettingsApi::class.java)
            .notificationPreferenceRouter()
            .openNotificationSettings(
                activity,
                when (entryPoint) {
                    // The when is used as an expression, so it must cover every EntryPoint value.
                    // A new value would need its own branch here before the code compiles.
                    routing.EntryPoint.AUTO_CONNECT_OFFBOARDING -> notificationentry.NotificationSettingsSource.AutoConnectOffboarding
                },
            )
    }

    /** Back on the account notifications' input goes to their analytics. */
    override fun getMobileBankRouter(): router.MobileBankRouter = object : router.MobileBankRouter {
        // Every call to getMobileBankRouter builds a new router. All of them send the same
        // "DisableAccountNotifications"/"Back" action through the one shared analytics plugin.
        override fun onInputBackPressed() = accountNotificationsAnalytics.sendAction("DisableAccountNotifications", "Back")
    }

    /**
     * The disable-notifications screen's view model: the account's notifications at the bank. Its
     * transaction service is left out: nothing on that screen calls it (see [transactionService]).
     */
    private fun accountNotificationsViewModel() = AccountNotificationsViewModel(
        phoneNumberMapper, AccountSource(), NotificationsAnalytics(analyticsManager), dateFormatter, app.getResourceManager(), null,
    )

    // MobileBankInnerApi
    override fun selectionHolder(): SelectionHolder = selection
    /**
     * Each view-model factory accessor in this block throws through notJoined; only the properties
     * further down hand out working factories.
     */
    override fun selectionVMFactory(): ViewModelFactory<*> = notJoined("selectionVMFactory")
    override fun cardVMFactory(): ViewModelFactory<*> = notJoined("cardVMFactory")
    override fun phoneVMFactory(): ViewModelFactory<*> = notJoined("phoneVMFactory")
    override fun statusVMFactory(): ViewModelFactory<*> = notJoined("statusVMFactory")
    override fun transactionVMFactory(): ViewModelFactory<*> = notJoined("transactionVMFactory")
    override fun actionDispatcher(): ActionDispatcher = dispatcher
    override fun phoneAnalyticsHelper(): PhoneAnalyticsHelper = phoneAnalytics
    override fun dateFormatter(): TransferDateFormatter = dateFormatter
    override fun productLabels(): ProductLabels = abTestLabels
    override fun screenBuilder(): ScreenBuilder = builder
    override fun stateLoader(): StateLoader = stateLoader
    override fun productManagerAdapter(): ProductManagerAdapter = notJoined("productManagerAdapter")
    override fun eventEmitter(): EventEmitter = emitter
    override fun helperFactory(): HelperFactory = helpers
    override fun cardEventHandler(): CardEventHandler = cardEvents
    override fun cardEligibilityChecker(): CardEligibilityChecker = notJoined("cardEligibilityChecker")
    override fun phoneStatusController(): PhoneStatusController = phoneStatus
    override fun entryPointStatusPlugin(): EntryPointStatusPlugin = entryPointStatus
    override fun entryPointNotificationsAnalyticsPlugin(): EntryPointNotificationsAnalyticsPlugin = entryPointAnalytics
    override fun contentLoader(): ContentLoader = content
    override fun resourceLoader(): ResourceLoader = resourceLoader
    override fun viewStateStore(): ViewStateStore = viewState
    override fun notificationBannerChecker(): NotificationBannerChecker = notJoined("notificationBannerChecker")
    override fun routeHandler(): RouteHandler = routes
    override fun notificationsViewModel(): NotificationsViewModel = notificationsVm
    override fun screenDataSource(): ScreenDataSource = screenData
    override fun transactionService(): TransactionService = notJoined("transactionService")
    // The project has no card settings screen to open.
    override fun cardSettingsLauncher(): app.cardsettings.CardSettingsLauncher = notJoined("cardSettingsLauncher")
    override fun screenSource(): ScreenSource = screenSource
    /**
     * Always returns the same prefetch factory, so the prefetch view model and the two view models
     * it special-cases all read the one session source.
     */
    override val viewModelFactory: ViewModelFactory<*> get() = prefetchFactory
    /** The notifications onboarding's view model; the screen hands it no pending action. */
    override fun onboardingViewModel(): OnboardingViewModel = OnboardingViewModel(
        onboardingState,
        CostTextFormatter(object : TargetProductConverter {}, AccessibilityHelper(), app.getResourceManager()),
        onboardingAnalytics,
        fullTariff,
        app.getContext().getSystemService(AccessibilityManager::class.java),
        null,
    )
    override fun getPhoneFormatter(): PhoneFormatter = phoneFormatter
    /**
     * A new provider on each call, always over the same labels object, so it reads the bank's
     * current A/B record.
     */
    override fun getAddPhoneWorkflowABTestProvider(): AddPhoneWorkflowABTestProvider = AddPhoneWorkflowABTestProvider(abTestLabels)
    /**
     * A val, so one factory built at construction. Its view model gets the no-card title and text
     * resources and nothing from the bank.
     */
    override val prepareViewModelFactory: ViewModelFactory<*> = ViewModelFactory<PrepareViewModel>(
        {
            PrepareViewModel(
                PrepareInteractor(),
                R.string.efs_mb_wf_prepare_no_card_title,
                R.string.efs_mb_wf_prepare_no_card_text,
            )
        },
        null,
    )

    override fun accountNotificationsAnalytics(): AccountNotificationsAnalytics = accountNotificationsAnalytics

    /**
     * lazy builds the interactor on first access and then reuses it; by default lazy is
     * synchronized, so threads racing for it get the one instance.
     */
    override val mobileBankInteractor: MobileBankInteractor by lazy { MobileBankInteractor(phoneNumberMapper, sessionSource) }

    /**
     * A new factory on each call; the view models it makes share the component's session source.
     */
    override fun getPrepareAddPhoneViewModelFactory(): ViewModelFactory<*> = ViewModelFactory<PrepareAddPhoneViewModel>(
        { PrepareAddPhoneViewModel(app.getContext(), sessionSource) },
        null,
    )

    /**
     * The lambda uses only the pending action and ignores its second argument.
     */
    override fun fullTariffPromoViewModel(source: PushOnboardingSource?): FullTariffPromoViewModel =
        FullTariffPromoViewModel(source, PROMO_SCREEN, onboardingAnalytics) { pending, _ ->
            // The full tariff's flow, from the screen on show: for the client's main phone and the
            // product of the action the promo was opened for (where there is one).
            app.getActivityProvider().getCurrentActivity()?.let { activity ->
                val mainPhone = BankBackend.records(PHONES).firstOrNull { it["main"] == "true" }?.get("phoneNumber")
                // mainPhone is the number of the first record marked main "true", or null when
                // there is none. The product id is null when there is no pending action, and the
                // type is always CARD. The lambda does nothing when no activity is on show.
                activity.startActivity(
                    PrepareEnableFullTariffActivity.IntentFactory.createIntent(activity, mainPhone, pending?.productId, ProductType.CARD)
                )
            }
        }

    /**
     * The full-tariff check over the client's products as the bank lists them: his cards (the full
     * tariff active on those the bank marks so), each with his phones and whether the bank allows a
     * phone the full tariff, and his mobile-bank profile.
     */
    override fun prepareEnableFullTariffInteractor(): PrepareEnableFullTariffInteractor = PrepareEnableFullTariffInteractor(
        {
            // The phone list is built once per invocation and handed to every card, so all cards
            // list the same phones. NOTIFICATION uses the same present-and-not-"off" test as
            // managedByClient, and FULL_TARIFF is true only for "true".
            val phones = BankBackend.records(PHONES).map { phone ->
                Phone(
                    phone["phoneNumber"].orEmpty(),
                    listOf(
                        PermissionItem(PermissionName.NOTIFICATION, phone["notifications"] != null && phone["notifications"] != "off"),
                        PermissionItem(PermissionName.FULL_TARIFF, phone["fullTariffAllowed"] == "true"),
                    ),
                    if (phone["notifications"] != null && phone["notifications"] != "off") mobilebank.TariffType.CONNECTED else mobilebank.TariffType.NOT_CONNECTED,
                )
            }
            // Only the first profile record is used. With none, the response carries a null
            // profile.
            val profile = BankBackend.records(PROFILES).firstOrNull()
            ProductStatusResponseOfProducts(
                ConnectorStatus.SUCCESS,
                emptyList(),
                BankBackend.records(CARDS).map {
                    // The card's title keeps the last four digits, so "4276123456789012" becomes
                    // "Card •• 9012". A card without an id makes !! throw.
                    ProductItem(it["id"]!!.toLong(), phones, it["fullTariffActive"] == "true", "Card •• " + it["number"].orEmpty().takeLast(4))
                },
                profile?.let {
                    // tariff must name an app.notificationstatus.TariffType constant, or valueOf
                    // throws IllegalArgumentException; a missing tariff reads as NONE. This is a
                    // different TariffType from the mobilebank one used for phones above.
                    ProfileInfo(
                        it["newProfile"] == "true", null, emptyList(), it["autoConnect"] == "true",
                        TariffType.valueOf(it["tariff"] ?: TariffType.NONE.name), null, null, null, null, false, null, null,
                        BigDecimal.ZERO, BigDecimal.ZERO, false, FriendlyTextType.DEFAULT, BigDecimal.ZERO, BigDecimal.ZERO,
                    )
                },
            )
        },
        phoneNumberMapper,
    )

    /**
     * This plugin is built after the properties above it and is shared by every call to
     * selectProductPlugin.
     */
    private val selectProduct = SelectProductPlugin(analyticsManager)

    override fun selectProductPlugin(): SelectProductPlugin = selectProduct

    // SelectProductDependencies
    /** The app's own links: app://<path>, whose route (host and path) is the path. */
    override fun uriStorage(): UriStorage = UriStorage { path -> Uri.parse("app://$path") }

    /**
     * The deeplink API is looked up on each call, so whichever registration is in the locator at
     * that time is the one used.
     */
    override fun deeplinkFacade(): DeeplinkFacade = ServiceLocator.get(DeeplinkApi::class.java).getDeeplinkFacade()

    /** The BrivoZo sell screen: the client's subscription status at the bank, the app's deeplinks, its analytics. */
    override fun brivoZoSellDependencies() = brivozo.sell.BrivoZoSellDependencies(
        statusSourceProvider = { brivoZoStatus },
        deeplinkFacadeProvider = { brivoZoDeeplinks },
        clientsListProvider = { MobileBankBrivoZoSellAnalyticPlugin(analyticsManager) },
    )

    /**
     * Property initializers run in the order they are declared, so this one and brivoZoDeeplinks
     * are set during construction. The sell screen's providers read them only when called, after
     * construction has finished.
     */
    private val brivoZoStatus: app.status.MobileBankStatusSource =
        MobileBankStatusFetcher(MobileBankStatusConfigRepository())

    /** Opens each link through the app's deeplink facade; the flow answers whether it was opened. */
    private val brivoZoDeeplinks = object : deeplink.DeeplinkFacade {
        // The flow is cold: each collection calls open again, and the facade is looked up again.
        // runCatching turns a thrown error into Result.failure instead of letting it escape the
        // flow.
        override fun resolveDeeplink(uri: ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri) =
            kotlinx.coroutines.flow.flow { emit(runCatching { deeplinkFacade().open(uri) }) }
    }

    /**
     * The message always names MobileBankApi, whichever interface declared the accessor:
     * notJoined("cardVMFactory") gives "MobileBankApi.cardVMFactory: no screen of the build uses
     * it, so it is not set up".
     */
    private fun notJoined(accessor: String): Nothing =
        throw UnsupportedOperationException("MobileBankApi.$accessor: no screen of the build uses it, so it is not set up")

    companion object {
        // Collection names passed to BankBackend.records and addRecord; the code above reads the
        // values only through these names.
        const val PHONES = "phones"
        const val BRIVOZO = "mbBrivoZoSell"
        const val AB_TESTS = "mobileBankAbTests"
        const val PROMO_SCREEN = "mbFullTariffPromo"
        const val ONBOARDING = "mbNotificationsOnboarding"
        const val ONBOARDING_CELLS = "mbNotificationsOnboardingCells"
        const val CARDS = "cards"
        const val NOTIFICATIONS = "notifications"
        // Not a collection: the productId stored for the profile-wide tariff in fullTariff.
        const val PROFILE = "profile"
        const val PROFILES = "mobileBankProfile"

        /** Registers the component with the service locator, under both of its APIs. */
        fun register() {
            // The lazy local builds one component the first time any of the three factories is
            // called, and that same instance is handed out for all three APIs. HelperDependencies
            // is looked up then, so it must be registered before that first call, though not
            // before register().
            val component by lazy { MobileBankComponent(ServiceLocator.get(HelperDependencies::class.java)) }
            ServiceLocator.registerFactory(MobileBankApi::class.java) { component }
            ServiceLocator.registerFactory(MobileBankInnerApi::class.java) { component }
            ServiceLocator.registerFactory(SelectProductDependencies::class.java) { component }
            // Registers the composite component right after the three factories.
            ru.melrano.mobile.feature.efs.mobilebank.impl.di.composite.MobileBankCompositeComponent.register()
            // An existing DeeplinkApi registration is kept; this fallback is added only when none
            // is present.
            if (!ServiceLocator.isRegistered(DeeplinkApi::class.java)) {
                ServiceLocator.registerFactory(DeeplinkApi::class.java) { deeplinkapi.AppDeeplinkApi { ru.melrano.mobile.start.MelranoApplication.instance } }
            }
        }
    }
}
