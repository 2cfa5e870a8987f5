/*
 * Hosts the external subscriptions history workflow in the same way as the expenses screen. The
 * state machine, launcher and widget processor come from TelraVikInnerApi. The start arguments are
 * built from two string extras of the intent.
 */
package ru.melrano.mobile.feature.efs.subscriptions.impl.external

import locator.ServiceLocator
import subscriptionslauncher.RepositoryLauncher
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.feature.efs.subscriptions.impl.external.di.inner.TelraVikInnerApi

class ExternalSubscriptionsHistoryActivity : BaseWorkflowActivity() {

    lateinit var workflowStateMachine: WorkflowStateMachine
    lateinit var repositoryLauncher: RepositoryLauncher

    override fun requireDependencies() {
        ServiceLocator.require(TelraVikInnerApi::class.java)
    }

    override fun initDependencies() {
        ServiceLocator.featureLocator.resolve(TelraVikInnerApi::class.java).also {
            workflowStateMachine = it.subscriptionsDataSource
            repositoryLauncher = it.subscriptionsRouter

            // The machine is cleared before use because the object comes from the locator rather
            // than being created by this activity.
            workflowStateMachine.reset()
            startWorkflow(workflowStateMachine, it.widgetProcessor)
        }
    }

    override fun startWorkflowWithParams() {
        val ufsId = intent.getStringExtra("arg_name")

        // ufsId is always put in the map, even when the extra is absent and its value is null,
        // while type is added only when its extra is present.
        hashMapOf("ufsId" to ufsId).also { arguments ->
            intent.getStringExtra("arg_type")?.let {
                arguments["type"] = it
            }
            workflowStateMachine.start(repositoryLauncher.launch(), WorkflowRequestData(arguments))
        }
    }

    companion object {

        const val DEFAULT_FLAGS = 0
    }
}
