/*
 * Hosts the expenses history workflow: initDependencies pulls the state machine, repository
 * launcher and workflow provider from ExpensesInnerApi, resets the machine and hands it to
 * startWorkflow. startWorkflowWithParams then starts the machine with the parameter map taken from
 * the intent.
 */
package ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.presentation.history

import expensesdata.RepositoryLauncher
import locator.ServiceLocator
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.di.inner.ExpensesInnerApi

class ExpensesHistoryActivity : BaseWorkflowActivity() {

    lateinit var workflowStateMachine: WorkflowStateMachine
    lateinit var repositoryLauncher: RepositoryLauncher

    override fun requireDependencies() {
        ServiceLocator.require(ExpensesInnerApi::class.java)
    }

    override fun initDependencies() {
        ServiceLocator.featureLocator.resolve(ExpensesInnerApi::class.java).also {
            workflowStateMachine = it.getExpensesStateMachine()
            repositoryLauncher = it.getRepositoryLauncher()

            // The reset comes before startWorkflow so that the machine taken from the locator
            // starts from a clean state.
            workflowStateMachine.reset()
            startWorkflow(workflowStateMachine, it.getWorkflowProvider())
        }
    }

    override fun startWorkflowWithParams() {
        // If the extra is missing or is not a HashMap, the value is null and the workflow is never
        // started.
        val params = (intent.getSerializableExtra("arg_param") as? HashMap<String, Any?>)
        (params)?.let { workflowStateMachine.start(repositoryLauncher.launch(), WorkflowRequestData(it)) }
    }

    companion object {

        const val DEFAULT_FLAGS = 0
    }
}
