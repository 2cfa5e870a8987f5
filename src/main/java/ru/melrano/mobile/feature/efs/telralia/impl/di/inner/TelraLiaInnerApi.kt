/*
 * Extends TelraLiaApi with members used inside the feature: one view-model factory per screen,
 * plus further members typed as WorkflowCoreConfig, ApiProvider, WorkflowStateMachine,
 * LoanComponent, LoanStateProvider and LoanNavigator. Each activity obtains it through
 * ServiceLocator.get and passes its factory to ViewModelProvider, which creates or reuses that
 * activity's view model.
 */
package ru.melrano.mobile.feature.efs.telralia.impl.di.inner

import viewmodel.ViewModelFactory
import overduedebt.OverdueDebtDetailViewModel
import overduedebt.OverdueDebtListViewModel
import apiprovider.ApiProvider
import deeplink.DeeplinkUriNavigator
import loanstroubles.LoansTroublesViewModel
import navigation.LoanNavigator
import component.LoanComponent
import statemachine.WorkflowStateMachine
import workflowcore.WorkflowCoreConfig
import loanstate.LoanStateProvider
import dependencies.LoanDependencies
import ru.melrano.mobile.feature.efs.telralia.api.di.TelraLiaApi

/**
 * The activities here fetch this interface from ServiceLocator together with TelraLiaApi
 * and take their view-model factories from it.
 */
interface TelraLiaInnerApi: TelraLiaApi {

    /**
     * Read by LoansTroublesActivity as the ViewModelProvider factory for LoansTroublesViewModel.
     */
    val loansTroublesFactory: ViewModelFactory<LoansTroublesViewModel>

    /**
     * Read by OverdueDebtListActivity as the factory for OverdueDebtListViewModel.
     */
    val overdueDebtListFactory: ViewModelFactory<OverdueDebtListViewModel>

    /**
     * Read by OverdueDebtDetailActivity as the factory for OverdueDebtDetailViewModel.
     */
    val overdueDebtDetailFactory: ViewModelFactory<OverdueDebtDetailViewModel>

    val loanSettings: WorkflowCoreConfig

    val loanMapper: ApiProvider

    val loanResourceProvider: WorkflowStateMachine

    val loanFormatter: WorkflowStateMachine

    val loanConfig: WorkflowStateMachine

    val loanRepository: ApiProvider

    val loanFactory: LoanComponent

    val loanDependencies: LoanDependencies

    val loanCalculator: LoanComponent

    val restructuringCalculator: LoanComponent

    val loanDetailsProvider: WorkflowStateMachine

    val loanStateProvider: LoanStateProvider

    val loanStorage: ApiProvider

    val loanValidator: ApiProvider

    val loanAnalytics: DeeplinkUriNavigator

    val restructuringRepository: LoanComponent

    val loanNavigator: LoanNavigator
}
