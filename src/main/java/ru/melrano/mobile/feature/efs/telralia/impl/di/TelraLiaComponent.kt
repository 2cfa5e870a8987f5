/*
 * Wires the loan restructuring screens. One workflow config builds the four engines and is exposed
 * again as loanSettings; four LoanComponent instances each carry one name from Flows; and four
 * API-provider slots share one empty provider object. View-model factories, engines and providers
 * are created once per component instance, while getRouter and getStyleProvider build a new object
 * on each call. register binds the inner API to a factory of this class. Unless the app already
 * registered one, it also adds a customer survey API whose factory is the same SurveyDependencies
 * object that getDependencies returns.
 */
package ru.melrano.mobile.feature.efs.telralia.impl.di

import apiprovider.ApiProvider
import app.insurance.InsuranceMarker
import component.LoanComponent
import deeplink.DeeplinkUriNavigator
import dependencies.Dependencies
import dependencies.LoanDependencies
import host.HostContext
import inject.Provider
import loanstate.LoanStateProvider
import loanstroubles.LoansTroublesViewModel
import locator.ServiceLocator
import navigation.LoanNavigator
import overduedebt.OverdueDebtDetailViewModel
import overduedebt.OverdueDebtListViewModel
import product.SelectedProduct
import ru.melrano.mobile.common.efs.customersurvey.api.di.CustomerSurveyCommonApi
import ru.melrano.mobile.feature.efs.telralia.api.di.TelraLiaApi
import ru.melrano.mobile.feature.efs.telralia.impl.di.inner.TelraLiaInnerApi
import statemachine.WorkflowStateMachine
import survey.CustomerSurveyFactory
import viewmodel.ViewModelFactory
import workflowcore.WorkflowCoreConfig

/**
 * The loan restructuring (TelraLia) feature's component: the screens' view-model factories, and for
 * each of its four workflows (restructuring calculation and request, credit holidays, loan troubles)
 * the flow name, an engine and the service its errors go to.
 */
class TelraLiaComponent : TelraLiaInnerApi {

    /** The feature's workflows, by the name the back end knows them under. */
    object Flows {
        /**
         * These strings are the workflow names returned by the LoanComponent lambdas below;
         * changing one changes which back-end workflow that component names.
         */
        const val RESTRUCTURING_CALCULATION = "lnrRestructuringCalculation"
        const val RESTRUCTURING_REQUEST = "lnrRestructuringRequest"
        const val CREDIT_HOLIDAYS = "lnrCreditHolidays"
        const val LOAN_TROUBLES = "lnrLoanTroubles"
    }

    private object LoanApiProvider : ApiProvider

    private object NoDeeplinks : DeeplinkUriNavigator {
        /**
         * Returns false for any host and link, reporting that no link was handled; this object is
         * what loanAnalytics hands out.
         */
        override suspend fun handleDeepLink(host: HostContext, link: String): Boolean = false
    }

    /**
     * One object serves both as the component's Dependencies and as the survey API's
     * CustomerSurveyFactory, so both routes reach the same instance.
     */
    private object SurveyDependencies : Dependencies

    private val config = WorkflowCoreConfig()

    /**
     * Each factory is built once per component, with a provider that makes a new view model and a
     * null second argument.
     */
    override val loansTroublesFactory = ViewModelFactory<LoansTroublesViewModel>(Provider { LoansTroublesViewModel() }, null)
    override val overdueDebtListFactory = ViewModelFactory<OverdueDebtListViewModel>(Provider { OverdueDebtListViewModel() }, null)
    override val overdueDebtDetailFactory = ViewModelFactory<OverdueDebtDetailViewModel>(Provider { OverdueDebtDetailViewModel() }, null)

    override val loanSettings: WorkflowCoreConfig = config

    /**
     * Each LoanComponent gets a lambda that returns its flow name, rather than the name itself.
     */
    override val restructuringCalculator = LoanComponent { Flows.RESTRUCTURING_CALCULATION }
    override val restructuringRepository = LoanComponent { Flows.RESTRUCTURING_REQUEST }
    override val loanCalculator = LoanComponent { Flows.CREDIT_HOLIDAYS }
    override val loanFactory = LoanComponent { Flows.LOAN_TROUBLES }

    override val loanDetailsProvider: WorkflowStateMachine = config.createStateMachine()
    override val loanConfig: WorkflowStateMachine = config.createStateMachine()
    override val loanResourceProvider: WorkflowStateMachine = config.createStateMachine()
    override val loanFormatter: WorkflowStateMachine = config.createStateMachine()

    /**
     * All four provider slots return the same LoanApiProvider object.
     */
    override val loanValidator: ApiProvider = LoanApiProvider
    override val loanRepository: ApiProvider = LoanApiProvider
    override val loanStorage: ApiProvider = LoanApiProvider
    override val loanMapper: ApiProvider = LoanApiProvider

    override val loanDependencies: LoanDependencies = object : LoanDependencies {}
    override val loanStateProvider: LoanStateProvider = object : LoanStateProvider {}
    override val loanAnalytics: DeeplinkUriNavigator = NoDeeplinks
    override val loanNavigator: LoanNavigator = object : LoanNavigator {}

    override fun getRouter(): SelectedProduct = SelectedProduct()
    override fun getStyleProvider(): InsuranceMarker = object : InsuranceMarker {}
    override fun getDependencies(): Dependencies = SurveyDependencies

    companion object {
        /** Registers the feature's component, and the customer survey API its screens take the survey from. */
        fun register() {
            ServiceLocator.registerFactory(TelraLiaInnerApi::class.java) { TelraLiaComponent() }
            // The survey API is registered only when absent, and as a ready instance, so a
            // registration the app made earlier is kept.
            if (!ServiceLocator.isRegistered(CustomerSurveyCommonApi::class.java)) {
                ServiceLocator.registerInstance(CustomerSurveyCommonApi::class.java, object : CustomerSurveyCommonApi {
                    override fun customerSurveyFactory(): CustomerSurveyFactory = SurveyDependencies
                })
            }
        }
    }
}
