/*
 * Hosts the self-employed parameters workflow. setupWorkflow pulls dependencies from the feature
 * API and initialises the base workflow, then launchWorkflow starts either a specific document or
 * the configured flow. launchWorkflow reads the lateinit launcher and state machine, so
 * setupWorkflow must have run before it. Any failure during launch is turned into an error alert
 * dialog instead of propagating.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.parameters.presentation

import alerts.toErrorAlert
import locator.ServiceLocator
import app.flow.start.WorkflowStarter
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity
import ru.sber.nova.core.view.alert.DesignRichAlertDialogFragment
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.parameters.di.SempParametersInnerApi

internal class SempParametersWorkflowActivity : BaseWorkflowActivity() {

    lateinit var workflowStateMachine: WorkflowStateMachine
    lateinit var launcher: WorkflowStarter
    override fun setupWorkflow() {
        val featureApi = ServiceLocator.featureLocator.get(SempParametersInnerApi::class.java)
        launcher = featureApi.getLauncher()

        workflowStateMachine = featureApi.getWorkflowStateMachine()
        initWorkflow(
            workflowStateMachine = featureApi.getWorkflowStateMachine(),
            apiProvider = featureApi.getParameters(),
            deeplinkUriNavigator = featureApi.getDependencies()
        )

    }

    override fun launchWorkflow() {
        // runCatching captures both the explicit IllegalArgumentException and any error from
        // starting the workflow. exceptionOrNull is null on success, so no dialog appears in that
        // case.
        runCatching {
            //если в интенте передан documentId, запускаем по нему, иначе по flow из конфигурации
            intent.getStringExtra("documentId")?.let {
                launcher.start(workflowStateMachine, it)
            } ?: run {
                val config = launcher.urlRepository
                // An empty flow string cannot start anything, so it is reported as an error rather
                // than passed to the state machine.
                if (config.flow().isNotEmpty()) {
                    workflowStateMachine.startWorkflow(config.flow(), WorkflowRequestData())
                } else {
                    throw IllegalArgumentException("Required config parameter flow is empty")
                }
            }
        }.exceptionOrNull()?.let {
            val errorAlert = toErrorAlert(it)
            DesignRichAlertDialogFragment.newInstance(errorAlert)
                .show(supportFragmentManager, "AlertDialogFragment")
        }


    }
}
