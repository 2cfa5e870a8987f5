package ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.di

import analytics.MenuView
import apiprovider.ApiProvider
import deeplinkapi.AppDeeplinkApi
import deeplinkapi.DeeplinkApi
import expensesdata.ClientsListResponse
import expensesdata.ExpensesUrlProvider
import expensesdata.NotificationsRepository
import expensesdata.RepositoryLauncher
import expensesui.ExpensesViewModelFactory
import launcher.LauncherData
import locator.ServiceLocator
import activityprovider.ActivityProvider
import app.deeplink.efs.ExpensesDeeplinkHandler
import features.FeatureProvider
import ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.di.inner.ExpensesInnerApi
import ru.melrano.mobile.start.MelranoApplication
import statemachine.WorkflowStateMachine
import workflowcore.WorkflowCoreConfig
import java.lang.reflect.Proxy

/**
 * The expenses control component, registered with the service locator by the app's start: the
 * history screen takes its engine ([getExpensesStateMachine]) and the limit confirmation its own
 * ([getWorkflowStateMachine]); both take the flows they start from the [RepositoryLauncher]. The
 * screen's analytics plugin, router, navigator and factories are kept by the screen only: they are
 * handed out as objects that do nothing.
 */
class ExpensesComponent : ExpensesInnerApi {
    private val expensesStateMachine = WorkflowCoreConfig().createStateMachine()
    private val workflowStateMachine = WorkflowCoreConfig().createStateMachine()
    private val repositoryLauncher = RepositoryLauncher(LauncherData.DEFAULT, HISTORY_FLOW, LIMIT_FLOW)
    private val analyticsPlugin = Proxy.newProxyInstance(MenuView::class.java.classLoader, arrayOf(MenuView::class.java)) { _, _, _ -> null } as MenuView

    override fun getRepositoryLauncher(): RepositoryLauncher = repositoryLauncher
    override fun getExpensesStateMachine(): WorkflowStateMachine = expensesStateMachine
    override fun getAnalyticsPlugin(): MenuView = analyticsPlugin
    override fun getRouter(): NotificationsRepository = object : NotificationsRepository {}
    override fun getScreenFactory(): ExpensesUrlProvider = object : ExpensesUrlProvider {}
    override fun getWorkflowProvider(): ApiProvider = ApiProvider.DEFAULT
    override fun getWorkflowStateMachine(): WorkflowStateMachine = workflowStateMachine
    override fun getNavigator(): ClientsListResponse = object : ClientsListResponse {}
    override fun getViewModelFactory(): ExpensesViewModelFactory = object : ExpensesViewModelFactory {}

    companion object {
        const val HISTORY_FLOW = "expensesHistory"
        const val LIMIT_FLOW = "expensesLimit"

        fun register() {
            ServiceLocator.registerFactory(ExpensesInnerApi::class.java) { ExpensesComponent() }
            ServiceLocator.registerFactory(ru.melrano.mobile.feature.efs.subscriptions.api.di.SubscriptionsApi::class.java) { SubscriptionsComponent() }
            if (!ServiceLocator.isRegistered(DeeplinkApi::class.java)) {
                ServiceLocator.registerFactory(DeeplinkApi::class.java) { AppDeeplinkApi { MelranoApplication.instance } }
            }
            // The expenses link that a limit confirmation ends with brings the expenses screen back.
            AppDeeplinkApi.handlers["subscriptions/expenses"] = ExpensesDeeplinkHandler(ActivityProvider.DEFAULT, FeatureProvider)
        }
    }
}
