package ru.melrano.mobile.feature.efs.sberkids.impl.di.inner

import apiprovider.ApiProvider
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.sberkids.api.di.EfsSberKidsWorkflowApi
import statemachine.WorkflowStateMachine
import workflowcore.WorkflowCoreConfig

/**
 * The kids card workflow component, registered with the service locator by the app's start under
 * the inner API that the order screen asks for; a fresh engine per component.
 */
class EfsSberKidsWorkflowComponent : EfsSberKidsWorkflowInnerApi {
    private val stateMachine = WorkflowCoreConfig().createStateMachine()

    override fun getWorkflowStateMachine(): WorkflowStateMachine = stateMachine
    override fun getWidgetProcessor(): ApiProvider = ApiProvider.DEFAULT

    companion object {
        /** The workflow that orders a kids card; the screen resumes a step of it. */
        const val ORDER_FLOW = "kidsSberCardOrder"

        fun register() {
            // Kept under the public API, which the screen releases when it closes.
            ServiceLocator.registerFactory(EfsSberKidsWorkflowApi::class.java) { EfsSberKidsWorkflowComponent() }
        }
    }
}
