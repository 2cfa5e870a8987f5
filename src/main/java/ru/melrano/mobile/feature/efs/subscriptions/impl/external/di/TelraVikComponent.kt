package ru.melrano.mobile.feature.efs.subscriptions.impl.external.di

import apiprovider.ApiProvider
import launcher.LauncherData
import locator.ServiceLocator
import routing.SubscriptionsRouter
import ru.melrano.mobile.feature.efs.subscriptions.impl.external.di.inner.TelraVikInnerApi
import statemachine.WorkflowStateMachine
import workflowcore.WorkflowCoreConfig

/**
 * The external subscriptions component, registered with the service locator by the app's start:
 * the history screen takes its engine and its router (the workflow it starts) from here.
 */
class TelraVikComponent : TelraVikInnerApi {
    private val stateMachine = WorkflowCoreConfig().createStateMachine()
    private val router = SubscriptionsRouter(LauncherData.DEFAULT, HISTORY_FLOW)

    override fun getSubscriptionsRouter(): SubscriptionsRouter = router
    override fun getSubscriptionsConfig(): ApiProvider = ApiProvider.DEFAULT
    override fun getSubscriptionsDataSource(): WorkflowStateMachine = stateMachine
    override fun getWidgetProcessor(): ApiProvider = ApiProvider.DEFAULT

    companion object {
        const val HISTORY_FLOW = "externalSubscriptionsHistory"

        fun register() {
            ServiceLocator.registerFactory(TelraVikInnerApi::class.java) { TelraVikComponent() }
        }
    }
}
