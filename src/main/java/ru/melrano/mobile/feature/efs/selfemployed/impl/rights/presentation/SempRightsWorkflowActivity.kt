/*
 * Starts the self-employed rights workflow after BaseWorkflowActivity has injected its
 * collaborators. initDependencies fills the two lateinit fields from SempRightsInnerApi and sets
 * up the base workflow. It has to run before startWorkflow; otherwise the lateinit reads throw and
 * end in the error dialog. startWorkflow resumes a document by id from the intent or starts the
 * configured flow, and any throwable on either path becomes an error dialog instead of a crash.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.rights.presentation

import alerts.DefaultAlerts
import locator.ServiceLocator
import ru.sber.nova.core.view.alert.DesignRichAlertDialogFragment
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.rights.di.SempRightsInnerApi
import unnamed.AlertFragments
import statemachine.WorkflowStateMachine
import document.workflow.WorkflowStarter
import workflowactivity.BaseWorkflowActivity

class SempRightsWorkflowActivity : BaseWorkflowActivity() {

    lateinit var workflowStateMachine: WorkflowStateMachine

    lateinit var launcher: WorkflowStarter

    override fun startWorkflow() {
        try {
            val documentId = intent.getStringExtra("documentId")

            // A non-null documentId takes priority, and the configured flow is used only when the
            // extra is absent.
            if (documentId != null) {
                launcher.startWorkflow(workflowStateMachine, documentId)
            } else {
                val flows = launcher.config
                // An empty flow name fails here with IllegalArgumentException, which the catch
                // below turns into the error dialog instead of starting a nameless flow.
                require(flows.flow.isNotEmpty()) {
                    "Required config parameter flow is empty"
                }

                workflowStateMachine.startFlow(
                    flows.flow,
                    WorkflowRequestData()
                )
            }
        } catch (e: Throwable) {
            val fragmentManager = supportFragmentManager
            val description: RichAlertDescription = DefaultAlerts.errorDescription(3, null, false)
            (AlertFragments.createDialog(
                fragmentManager,
                "fragmentManager",
                description,
                "description",
                description
            ) as DesignRichAlertDialogFragment).show(fragmentManager, "AlertDialogFragment")
        }
    }

    override fun initDependencies() {
        ServiceLocator.getApi(SempRightsInnerApi::class.java)
            .apply {
                launcher = getLauncher()
                workflowStateMachine = getWorkflowStateMachine()

                setupWorkflow(
                    getWorkflowStateMachine(),
                    getDependencies(),
                    navigator = getNavigator()
                )
            }
    }
}
