/*
 * Gathers the "My income" screens' collaborators into one component: the fields are built once
 * when it is constructed and the getters hand out those same instances, while each
 * ViewModelFactory lambda builds a new view model whenever it runs. The navigators share one
 * toggle, and paymentsRouter wraps the very receipt and create-receipt navigators that their own
 * getters return. The companion's pageInfo and receipts turn back-end records into domain models
 * on every call, so the page texts and the receipt list follow the records as they stand when a
 * view model asks for them.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di

import apiprovider.ApiProvider
import app.ui.format.DateFormatter
import badges.ReceiptBadgesViewModel
import components.ComponentHolder
import deeplink.DeeplinkUriNavigator
import deeplinks.DeeplinksViewModel
import factories.ProductFactory
import featuretoggle.SempLkFeatureToggle
import icons.Illustration
import icons.IllustrationResolver
import interactor.MyIncomeInteractor
import locator.ServiceLocator
import myincome.MyIncomeViewModel
import myincome.SempMyIncomeNavigator
import myincome.filter.FilterViewModel
import period.PeriodFactory
import receiptscreen.ReceiptViewModel
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.di.SelfEmployedDeeplinkNavigator
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomePageInfoDomainModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel
import selfemployed.analytics.MyIncomeReceiptListView
import selfemployed.receipt.SempReceiptNavigator
import semp.navigation.SempCreateReceiptNavigator
import settings.SettingsViewModel
import statemachine.WorkflowStateMachine
import statistic.StatisticLauncher
import transferdetail.TransferDetailLauncher
import transfers.TransfersListViewModel
import viewmodel.SempMyIncomeV2ViewModel
import viewmodel.ViewModelFactory
import java.math.BigDecimal
import java.util.Date

/**
 * The "My income" screens' component: the receipts come from the back end's self-employed
 * receipts, the navigators open the receipt, transfer, filter and cancellation screens, and the
 * links open in the app where an activity handles them.
 */
internal class SempMyIncomeComponent : SempMyIncomeInnerApi {
    /**
     * Read when the component is constructed, so ComponentHolder must already be reachable through
     * ServiceLocator by then; its resource manager and analytics gateway feed the formatter, the
     * analytics and the view models.
     */
    private val holder = ServiceLocator.getApi(ComponentHolder::class.java)
    /**
     * One formatter serves getDateFormatter, getMoneyFormatter and the receipt list analytics.
     */
    private val dateFormatter = DateFormatter(holder.getResourceManager())
    private val toggle = object : SempLkFeatureToggle {}
    private val navigator = SelfEmployedDeeplinkNavigator()
    /**
     * Kept for the component's life, so every getFeatureToggles call returns the same state
     * machine.
     */
    private val stateMachine = WorkflowStateMachine()
    private val createReceiptNavigator = SempCreateReceiptNavigator(toggle)
    private val receiptNavigator = SempReceiptNavigator(toggle)

    /**
     * Built over the same formatter and handed both to paymentsRouter and to each
     * MyIncomeViewModel.
     */
    private val analytics: MyIncomeReceiptListView =
        selfemployed.analytics.ReceiptListAnalytics(holder.getAnalyticsGateway(), dateFormatter)

    private val paymentsRouter = SempMyIncomeNavigator(analytics, StatisticLauncher(), receiptNavigator, createReceiptNavigator, toggle)
    /**
     * Named in full because myincome.SempMyIncomeNavigator, the type of paymentsRouter, is
     * imported under the same simple name.
     */
    private val myIncomeNavigator = semp.navigation.SempMyIncomeNavigator(toggle)
    private val transferDetailLauncher = TransferDetailLauncher(TRANSFER_DETAILS_FLOW)

    override fun getDateFormatter(): DateFormatter = dateFormatter
    override fun getResourceManager(): DeeplinkUriNavigator = navigator
    /**
     * A new ApiProvider with no overrides on each call.
     */
    override fun getNavigation(): ApiProvider = object : ApiProvider {}
    override fun getCreditsSource(): ReceiptViewModel = ReceiptViewModel()
    override fun getFeatureToggles(): WorkflowStateMachine = stateMachine
    override fun getIncomeRouter(): SempCreateReceiptNavigator = createReceiptNavigator
    override fun getDeeplinks(): ViewModelFactory<DeeplinksViewModel> = ViewModelFactory({ DeeplinksViewModel() }, null)
    override fun getPaymentsRouter(): SempMyIncomeNavigator = paymentsRouter
    override fun getReceiptNavigator(): SempReceiptNavigator = receiptNavigator
    override fun getDocumentsProvider(): TransferDetailLauncher = transferDetailLauncher
    override fun getMyIncomeNavigator(): semp.navigation.SempMyIncomeNavigator = myIncomeNavigator
    override fun getLkFeatureToggle(): SempLkFeatureToggle = toggle
    override fun getMoneyFormatter(): DateFormatter = dateFormatter
    override fun getReceiptBadges(): ViewModelFactory<ReceiptBadgesViewModel> = ViewModelFactory({ ReceiptBadgesViewModel() }, null)
    /**
     * Each view model gets the shared analytics, a new PeriodFactory and the two private objects
     * below; its page info is read from the back end only when it calls getPageInfo.
     */
    override fun getReceiptActions(): ViewModelFactory<MyIncomeViewModel> = ViewModelFactory({
        MyIncomeViewModel(holder.getResourceManager(), analytics, PeriodFactory(), PageInfoInteractor, NoIllustrations)
    }, null)
    override fun getPeriodSelector(): ViewModelFactory<FilterViewModel> =
        ViewModelFactory({ FilterViewModel(PeriodFactory(), ProductFactory()) }, null)
    override fun getSettings(): ViewModelFactory<SettingsViewModel> = ViewModelFactory({ SettingsViewModel() }, null)
    override fun getTransfersList(): ViewModelFactory<TransfersListViewModel> = ViewModelFactory({ TransfersListViewModel() }, null)
    override fun getMyIncomeAnalytics(): MyIncomeReceiptListView = analytics
    /**
     * Passes receipts as a function reference, so the view model reads the back-end records each
     * time it calls it, not once here.
     */
    override fun getSempMyIncomeV2ViewModel(): ViewModelFactory<SempMyIncomeV2ViewModel> =
        ViewModelFactory({ SempMyIncomeV2ViewModel(::receipts) }, null)

    /** The page's texts, as the back end keeps them for "My income". */
    private object PageInfoInteractor : MyIncomeInteractor {
        // Rebuilds the model from the back-end record on each call, and throws whenever pageInfo
        // does.
        override suspend fun getPageInfo(): SempMyIncomePageInfoDomainModel = pageInfo()
    }

    private object NoIllustrations : IllustrationResolver {
        override fun getIllustration(key: String): Illustration? = null
    }

    companion object {
        /** The workflow that shows a received transfer's details. */
        const val TRANSFER_DETAILS_FLOW = "sempTransferDetails"

        /** The page's texts (loaders, info, filter, buttons and tabs) from the back end's record of "My income". */
        fun pageInfo(): SempMyIncomePageInfoDomainModel {
            // Only the first record counts; with none, pageInfo throws IllegalStateException
            // instead of returning empty texts.
            val r = BankBackend.records("sempMyIncomePage").firstOrNull()
                ?: throw IllegalStateException("The back end has no page info for My income")
            // A missing key reads as an empty string; the few values read through r[...] directly
            // stay null instead, such as offlineSnack and the incomes tab's createReceiptButton.
            fun t(key: String) = r[key].orEmpty()
            // The same LoaderInfo fills all three loader slots.
            val loader = SempMyIncomePageInfoDomainModel.Loaders.LoaderInfo(t("loaderText"), t("urlLoaderAnimation"))
            // The two tabs read startDaysAgo differently: a missing or non-numeric value, such as
            // "abc", is null on the receipts tab but 0 on the incomes tab; listTopHint likewise
            // stays nullable on the receipts tab and becomes an empty string on the incomes tab.
            return SempMyIncomePageInfoDomainModel(
                SempMyIncomePageInfoDomainModel.Loaders(loader, loader, loader),
                SempMyIncomePageInfoDomainModel.InfoPage(t("infoTitle"), listOf(SempMyIncomePageInfoDomainModel.InfoPage.SempMyIncomeInfoListViewType.Description(t("infoText")))),
                SempMyIncomePageInfoDomainModel.FilterPage(t("choosePeriod"), t("applyButton"), t("periodTitle"), t("filterTitle"),
                    t("resetButton"), t("productsTitle"), t("chooseProduct"), t("amountLimit")),
                SempMyIncomePageInfoDomainModel.Buttons(t("addFilterButton"), t("statisticButton"), t("createReceiptButton")),
                SempMyIncomePageInfoDomainModel.Header(t("title")),
                SempMyIncomePageInfoDomainModel.Tabs(
                    SempMyIncomePageInfoDomainModel.Tabs.CreatedReceiptsTab(r["offlineSnack"], t("receiptsTitle"), t("loadingText"),
                        t("nextPageLoadingText"), t("emptyListTitle"), t("emptyListText"), t("titleSwipe"), t("listBottomHint"),
                        r["startDaysAgo"]?.toIntOrNull(), r["listTopHint"],
                        SempMyIncomePageInfoDomainModel.Tabs.CreatedReceiptsTab.ButtonsAction(t("repeatButton"), t("sendButton"), t("cancelButton"))),
                    SempMyIncomePageInfoDomainModel.Tabs.IncomesTab(t("incomesTitle"), t("loadingText"), t("nextPageLoadingText"),
                        t("emptyListTitle"), t("emptyListText"), t("titleSwipe"), t("listTopHint"), t("listBottomHint"),
                        r["startDaysAgo"]?.toIntOrNull() ?: 0, r["createReceiptButton"]),
                ),
                t("version"),
            )
        }

        /** The self-employed person's receipts as the back end keeps them. */
        fun receipts(): SempMyIncomeReceiptListDomainModel = SempMyIncomeReceiptListDomainModel(
            BankBackend.records("sempReceipts").map { record ->
                val status = when (record["status"]) {
                    "CANCELLED", "CANCELED" -> SempMyIncomeReceiptListDomainModel.ReceiptStatus.CANCELED
                    "OFFLINE" -> SempMyIncomeReceiptListDomainModel.ReceiptStatus.OFFLINE
                    else -> SempMyIncomeReceiptListDomainModel.ReceiptStatus.REGISTERED
                }
                // Status maps both spellings "CANCELLED" and "CANCELED" to CANCELED and "OFFLINE"
                // to OFFLINE; anything else, a missing status included, counts as REGISTERED. Only
                // a cancelled receipt gets CANCELATION as its operation and type, so an OFFLINE
                // one is still a REGISTRATION.
                val cancelled = status == SempMyIncomeReceiptListDomainModel.ReceiptStatus.CANCELED
                // id and number both come from receiptId. A missing amount becomes 0 and "150.50"
                // becomes 150.50, while a non-numeric one makes BigDecimal throw
                // NumberFormatException; a missing date becomes Date(0) and an unparseable one
                // makes parse throw ParseException; a missing kind becomes INDIVIDUAL, and a name
                // outside Kind makes valueOf throw IllegalArgumentException, failing the whole
                // list.
                SempMyIncomeReceiptListDomainModel.Receipt(
                    id = record["receiptId"].orEmpty(),
                    number = record["receiptId"].orEmpty(),
                    title = record["service"].orEmpty(),
                    details = record["client"],
                    amount = BigDecimal(record["amount"] ?: "0"),
                    date = record["date"]?.let { java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(it) } ?: Date(0),
                    link = record["link"].orEmpty(),
                    operationType = if (cancelled) SempMyIncomeReceiptListDomainModel.OperationType.CANCELATION
                    else SempMyIncomeReceiptListDomainModel.OperationType.REGISTRATION,
                    type = if (cancelled) SempMyIncomeReceiptListDomainModel.ReceiptType.CANCELATION
                    else SempMyIncomeReceiptListDomainModel.ReceiptType.REGISTRATION,
                    status = status,
                    kind = record["kind"]?.let { SempMyIncomeReceiptListDomainModel.Kind.valueOf(it) }
                        ?: SempMyIncomeReceiptListDomainModel.Kind.INDIVIDUAL,
                )
            },
        )
    }
}
