/*
 * Declares what the expenses feature's component exposes. Both activities in this feature fetch it
 * from ServiceLocator.registry in initDependencies. ExpensesActivity takes the router, analytics
 * plugin, view-model factory and navigator, and ExpensesLimitConfirmActivity takes the workflow
 * state machine, repository launcher and workflow provider.
 */
package ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.di.inner

import analytics.MenuView
import featureapi.ParcelableModule
import featureapi.ParcelableScope
import expensesdata.ClientsListResponse
import expensesdata.ExpensesUrlProvider
import expensesdata.NotificationsRepository
import expensesdata.RepositoryLauncher
import expensesui.ExpensesViewModelFactory
import statemachine.WorkflowStateMachine
import apiprovider.ApiProvider

/**
 * Верхнеуровневый компонент функции.
 */
interface ExpensesInnerApi : ParcelableScope, ParcelableModule {

    fun getRepositoryLauncher(): RepositoryLauncher

    fun getExpensesStateMachine(): WorkflowStateMachine

    fun getAnalyticsPlugin(): MenuView

    fun getRouter(): NotificationsRepository

    fun getScreenFactory(): ExpensesUrlProvider

    fun getWorkflowProvider(): ApiProvider

    /**
     * ExpensesLimitConfirmActivity takes its machine from this getter, not from
     * getExpensesStateMachine, and resets it before use.
     */
    fun getWorkflowStateMachine(): WorkflowStateMachine

    fun getNavigator(): ClientsListResponse

    fun getViewModelFactory(): ExpensesViewModelFactory
}
