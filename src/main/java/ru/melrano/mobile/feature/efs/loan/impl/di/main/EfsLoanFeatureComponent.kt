package ru.melrano.mobile.feature.efs.loan.impl.di.main

import accessibility.AccessibilityHelper
import analytics.AnalyticsPlugin
import analytics.LoanAnalytics
import androidx.room.Room
import apiprovider.ApiProvider
import app.fragments2.FragmentFactory
import app.loan.LoanEventBus
import app.loan.LoanType
import app.loan.mapper.LoanItemMapper
import app.loanpayment.DialogRouter
import app.loanpayment.DialogShower
import app.loanpayment.LoanPaymentOrderDetailsOpener
import bottomsheet.InfoBottomSheetViewModel
import common.TipsSearchToolbarListener
import inject.Provider
import loan.detail.LoanFeatureToggleHolder
import loanfeature.EfsLoanFeatureToggle
import loaninfo.LoanInfoViewModel
import loanviewmodels.LoanListViewModel
import loanviewmodels.LoanOverviewViewModel
import loanviewmodels.LoanPlannedScheduleViewModel
import loanviewmodels.OrderAboutViewModel
import loanviewmodels.PaymentOrderDetailsViewModel
import locator.ServiceLocator
import navigation.Navigator
import ru.melrano.mobile.feature.efs.loan.impl.presentation.activity.v2.ScreenToOpen
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2.LoanAboutFragment
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2.LoanInfoBodyFragment
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2.LoanInfoFragment
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2.LoanInfoHeaderFragment
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2.OrderInfoBodyFragment
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2.OrderInfoHeaderFragment
import bb2.CarLoanFeature
import ru.melrano.mobile.feature.efs.carloan.api.di.newcalc.CarLoanFeatureApi
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2.LoanHistoryFragment
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2.LoanPlannedScheduleFragment
import product.SelectedProduct
import resources.AndroidResourceManager
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.workflow2.engine.api.models.data.FlowPathListener
import ru.melrano.mobile.feature.efs.loan.api.di.EfsLoanFeatureApi
import ru.melrano.mobile.feature.efs.loan.impl.bdui.navigation.LoanDetailsNavigator
import ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation.LoanDetailsViewModel
import ru.melrano.mobile.feature.efs.loan.impl.bdui.data.LoanDetailsBackendSource
import ru.melrano.mobile.feature.efs.loan.impl.bdui.effects.SideEffectFlow
import ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation.LoanDetailsStore
import loan.bdui.presentation.LoanScreenReducer
import ru.melrano.mobile.feature.efs.loan.impl.data.db.LoanInfoDatabase
import ru.melrano.mobile.start.MelranoApplication
import statemachine.WorkflowStateMachine
import storage.Storage
import template.TemplateProvider
import viewmodel.ViewModelFactory
import workflowcore.WorkflowCoreConfig
import workflowdeps.WorkflowDependencies
import workflowdepsapi.WorkflowDependenciesApi
import workflowmodel.WorkflowModel

/**
 * The loan feature's component: its database, dialogs, the engine of its post-loan service
 * workflows (reporting to the loan workflow analytics) and its screens' view-model factories.
 * Its toggles are the back end's `loanFeatureToggles` record.
 */
class EfsLoanFeatureComponent : EfsLoanFeatureInnerApi {

    private val context = MelranoApplication.instance

    /** The toggles of the loan feature, as the back end's settings answer them. */
    private object Toggles : EfsLoanFeatureToggle {
        private fun toggle(name: String) = BankBackend.records(TOGGLES).firstOrNull()?.get(name).toBoolean()
        override fun isSharedLoanEnabled() = toggle("sharedLoan")
        override fun isCarLoanEnabled() = toggle("carLoan")
        override fun isMortgageEnabled() = toggle("mortgage")
        override fun isMortgageFilterEnabled() = toggle("mortgageFilter")
        override fun isRequestsPaperEnabled() = toggle("requestsPaper")
        override fun isBduiLoanDetailsEnabled() = toggle("bduiLoanDetails")
    }

    /** The model of the running workflow: the path of its flow, as the screen sets it before the start. */
    class LoanWorkflowModel : WorkflowModel, FlowPathListener {
        var flowPath: String? = null
            private set

        override fun onFlowPathChanged(flowPath: String) {
            this.flowPath = flowPath
        }
    }

    private val database by lazy { Room.databaseBuilder(context, LoanInfoDatabase::class.java, "loan_info.db").build() }
    private val stateMachine = WorkflowCoreConfig().createStateMachine().apply { analytics = LoanAnalytics() }
    private val workflowModel = LoanWorkflowModel()
    private val eventBus = LoanEventBus()
    private val router = LoanDialogRouter(
        context,
        mapOf(
            // The history screen of the loan the activity opens, under the argument its fragment reads.
            ScreenToOpen.LoanHistoryScreen::class.java to { loanId, _ ->
                LoanHistoryFragment().apply { arguments = android.os.Bundle().apply { putString("ARG_LOAN_ID", loanId) } }
            },
            // The loan info screen: the client's loans, paged by type, starting on the loan opened.
            ScreenToOpen.LoanInfoScreen::class.java to { loanId, screen ->
                LoanInfoFragment().apply {
                    arguments = android.os.Bundle().apply {
                        putString(LoanInfoFragment.ARG_LOAN_ID, loanId)
                        putSerializable(LoanInfoFragment.ARG_LOAN_TYPE, (screen as ScreenToOpen.LoanInfoScreen).loanType)
                    }
                }
            },
            // The "about" screen of the loan, under the argument its fragment reads.
            ScreenToOpen.LoanAboutScreen::class.java to { loanId, _ ->
                LoanAboutFragment().apply { arguments = android.os.Bundle().apply { putString("ARG_LOAN_ID", loanId) } }
            },
            // The planned schedule of the loan, in the screen's currency, under the arguments its fragment reads.
            ScreenToOpen.LoanPlannedScheduleScreen::class.java to { loanId, screen ->
                LoanPlannedScheduleFragment().apply {
                    arguments = android.os.Bundle().apply {
                        putString("ARG_LOAN_ID", loanId)
                        putSerializable("ARG_CURRENCY", (screen as ScreenToOpen.LoanPlannedScheduleScreen).currency)
                    }
                }
            },
        ),
    )
    private val formProvider = loananalytics.AnalyticsPlugin(router)
    private val loanPages = pages({ LoanInfoBodyFragment() }, { LoanInfoHeaderFragment() }, "ARG_LOAN_ID")
    private val orderPages = pages({ OrderInfoBodyFragment() }, { OrderInfoHeaderFragment() }, "ARG_ORDER_ID")
    private val mapper = LoanItemMapper(LoanFeatureToggleHolder(Toggles), AccessibilityHelper(), AndroidResourceManager(context), Toggles)

    override fun getLoanInfoDatabase(): LoanInfoDatabase = database
    override fun getLoanRepository(): LoanItemMapper = mapper
    override fun getRouter(): DialogRouter = router

    /** Shows the payment order details of the id given. */
    override fun getEventSource(): DialogShower = LoanPaymentOrderDetailsOpener()

    /** No widget action of the loan details screen leads to another screen yet. */
    override fun getFeatureHelper(): LoanDetailsNavigator = object : LoanDetailsNavigator {
        override fun navigationEffect(action: app.widget.action.WidgetAction): ((android.app.Activity) -> Unit)? = null
    }

    /**
     * The loan info screen's pages: a loan order's header and body for [LoanType.HELP_WITH_LOAN], a
     * loan's for every other type; the body is the page's fragment, the header its fallback one.
     */
    override fun getLimitsByType(): Map<LoanType, FragmentFactory> = LoanType.entries.associateWith { type ->
        if (type == LoanType.HELP_WITH_LOAN) orderPages else loanPages
    }

    override fun getLoanListViewModelFactory() = factory { LoanListViewModel() }
    override fun getLoanInfoViewModelFactory() = factory { LoanInfoViewModel() }
    override fun getLoanAboutViewModelFactory() = factory { loanabout.LoanAboutViewModel() }
    override fun getOrderAboutViewModelFactory() = factory { OrderAboutViewModel() }
    override fun getLoanOverviewViewModelFactory() = factory { LoanOverviewViewModel() }
    override fun getInfoBottomSheetViewModelFactory() = factory { InfoBottomSheetViewModel() }
    override fun getLoanPlannedScheduleViewModelFactory() = factory { LoanPlannedScheduleViewModel() }
    override fun getLoanHistoryViewModelFactory() = factory { dH2.LoanHistoryViewModel() }
    override fun getPaymentOrderDetailsViewModelFactory() = factory { PaymentOrderDetailsViewModel(AndroidResourceManager(context)) }

    /**
     * The loan details view model, on its store and the back end's loan details (the first commit's
     * source, LoanScreenProvider, is not in the build); the details loaded go back to the view model.
     */
    override fun getBduiProvider(): ViewModelFactory<LoanDetailsViewModel> = factory {
        val effects = SideEffectFlow()
        lateinit var viewModel: LoanDetailsViewModel
        viewModel = LoanDetailsViewModel(LoanDetailsStore(LoanScreenReducer(), effects), LoanDetailsBackendSource { viewModel.onIntent(it) }, effects)
        viewModel
    }

    override fun getWorkflowStateMachine(): WorkflowStateMachine = stateMachine

    override fun getActionsProvider(): SelectedProduct = SelectedProduct()
    override fun getDependencies(): loanproduct.Dependencies = object : loanproduct.Dependencies {}
    override fun getEventsSource(): AnalyticsPlugin = AnalyticsPlugin("Loans")
    override fun getFormProvider(): loananalytics.AnalyticsPlugin = formProvider
    override fun getNavigator(): Navigator = object : Navigator {}
    override fun getResourceProvider(): WorkflowStateMachine = stateMachine
    override fun getStorage(): Storage = object : Storage {}
    override fun getTemplateProvider(): TemplateProvider = object : TemplateProvider {}
    override fun getWorkflowModel(): WorkflowModel = workflowModel
    override fun getWorkflowViewModel(): TipsSearchToolbarListener = object : TipsSearchToolbarListener {}
    override fun getLoanEventBus(): LoanEventBus = eventBus
    override fun getLoanInfoInteractor() = app.loan.interactor.LoanInfoInteractor()
    override fun getLoanTabInfoInteractor() = app.loan.interactor.LoanTabInfoInteractor()
    override fun getLoanRouter(): app.loan.router.IEfsLoanRouter = app.loan.router.EfsLoanRouter()

    /** Pages of [body] and [header] fragments, given their loan's id: the body under [bodyArgument], the header under "ARG_LOAN_ID". */
    private fun pages(body: () -> androidx.fragment.app.Fragment, header: () -> androidx.fragment.app.Fragment, bodyArgument: String) = object : FragmentFactory {
        override fun createFragment(tag: String) = body().apply { arguments = android.os.Bundle().apply { putString(bodyArgument, tag) } }
        override fun createFallbackFragment(tag: String) = header().apply { arguments = android.os.Bundle().apply { putString(LoanInfoFragment.ARG_LOAN_ID, tag) } }
    }

    private fun <T> factory(create: () -> T) = ViewModelFactory<T>(Provider { create() }, null)

    companion object {
        const val TOGGLES = "loanFeatureToggles"

        /** Registers the component for the loan feature's API, and the workflows' common dependencies where none are. */
        fun register() {
            ServiceLocator.registerFactory(EfsLoanFeatureApi::class.java) { EfsLoanFeatureComponent() }
            // The car loan feature isn't in the app: a stand-in that opens a car loan promotion as a
            // view intent on app://carloan/promotion, a link of this build.
            if (!ServiceLocator.isRegistered(CarLoanFeatureApi::class.java)) {
                val carLoan = object : CarLoanFeature {
                    override fun openPromotion(context: android.content.Context, loanId: String, promotion: app.loan.Promotion?) {
                        val link = android.net.Uri.parse("app://carloan/promotion").buildUpon().appendQueryParameter("loanId", loanId).build()
                        context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, link))
                    }
                }
                ServiceLocator.registerInstance(CarLoanFeatureApi::class.java, object : CarLoanFeatureApi {
                    override fun getCarLoanFeature(): CarLoanFeature = carLoan
                })
            }
            // The feature's toggles, for the screens that ask the app's toggle manager for them.
            toggles.FeatureToggleManager.DEFAULT.register(EfsLoanFeatureToggle::class.java, Toggles)
            if (!ServiceLocator.isRegistered(WorkflowDependenciesApi::class.java)) {
                val dependencies = object : WorkflowDependencies {}
                ServiceLocator.registerInstance(WorkflowDependenciesApi::class.java, object : WorkflowDependenciesApi {
                    override fun getDependencies(): WorkflowDependencies = dependencies
                })
            }
        }
    }
}
