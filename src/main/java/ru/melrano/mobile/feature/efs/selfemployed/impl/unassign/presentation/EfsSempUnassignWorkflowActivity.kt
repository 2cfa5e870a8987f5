/*
 * Runs the unassign workflow. injectDependencies takes the launcher and state machine from
 * EfsSempUnassignInnerApi and wires the workflow to the api's storage and router. startWorkflow
 * then either launches by a documentId intent extra or starts the flow named in the launcher's
 * config. startWorkflow relies on the lateinit fields set in injectDependencies. Any failure while
 * starting, including the empty-flow check, is caught and shown as a rich alert dialog instead of
 * propagating.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.unassign.presentation

import H90.RichAlertDescriptionFactory
import locator.ServiceLocator
import dc3.UnassignWorkflowLauncher
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity
import ru.sber.nova.core.view.alert.DesignRichAlertDialogFragment
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.unassign.di.EfsSempUnassignInnerApi
import unnamed.AlertDialogOutline

class EfsSempUnassignWorkflowActivity : BaseWorkflowActivity() {

    lateinit var workflowStateMachine: WorkflowStateMachine
    lateinit var launcher: UnassignWorkflowLauncher

    override fun registerInjection() {
        ServiceLocator.register(EfsSempUnassignInnerApi::class.java)
    }

    override fun injectDependencies() {
        val api = ServiceLocator.registry.get(
            EfsSempUnassignInnerApi::class.java
        )

        launcher = api.launcher
        workflowStateMachine = api.workflowStateMachine

        api.run { setupWorkflow(workflowStateMachine, storage, workflowRouter = workflowRouter) }
    }

    override fun startWorkflow() {
        runCatching {
            // A present but empty documentId still goes to launcher.launch; only a missing extra
            // falls back to the config flow.
            val documentId = intent.getStringExtra("documentId")
            if (documentId != null) {
                launcher.launch(workflowStateMachine, documentId)
            } else {
                launcher.config.let {
                    // The flow is read from launcher.config, not from the api's workflowConfig;
                    // this exception ends in onFailure like any other.
                    if (it.flow.isEmpty()) {
                        throw IllegalArgumentException("Required config parameter flow is empty")
                    }
                    workflowStateMachine.start(it.flow, WorkflowRequestData())
                }
            }
        }.onFailure {
            val description = RichAlertDescriptionFactory.create(3, null, false)

            (AlertDialogOutline.newDialog(
                supportFragmentManager,
                "fragmentManager",
                description,
                "description",
                description
            ) as DesignRichAlertDialogFragment).show(supportFragmentManager, "AlertDialogFragment")
        }
    }
}
