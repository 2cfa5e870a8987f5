/*
 * Shows the details of one income transfer inside a workflow. The two string ids come from the
 * launching intent. resolveDependencies fills the three lateinit collaborators from the
 * ServiceLocator and then starts the workflow, with TransferDetailsContent built from those ids
 * when both are present. startFlow then calls openTransferDetails, which passes the same ids to
 * transferDetailLauncher and turns any thrown failure into an error alert.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.transferdetails

import alerts.DefaultAlerts
import locator.ServiceLocator
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity
import semp.navigation.SempCreateReceiptNavigator
import ru.sber.nova.core.view.alert.DesignRichAlertDialogFragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di.SempMyIncomeInnerApi
import transferdetail.TransferDetailLauncher
import transferdetail.TransferDetailsContent

class SempMyIncomeTransferDetailsWorkflowActivity : BaseWorkflowActivity() {

    lateinit var workflowStateMachine: WorkflowStateMachine

    lateinit var transferDetailLauncher: TransferDetailLauncher

    lateinit var createReceiptLauncher: SempCreateReceiptNavigator

    /**
     * Both are read lazily from the intent extras on first access and are null when an extra is
     * missing. The transfer-specific workflow and openTransferDetails each need both of them to be
     * non-null.
     */
    private val primaryArg by lazy { intent.getStringExtra("PAYMENT_SOURCE_ID_ARG") }
    private val secondaryArg by lazy { intent.getStringExtra("DOC_NUMBER_ID_ARG") }

    /**
     * The fields must be assigned before startWorkflow runs, because it reads workflowStateMachine
     * and createReceiptLauncher. Reading a lateinit field before it is set throws
     * UninitializedPropertyAccessException.
     */
    override fun resolveDependencies() {
        val api = ServiceLocator.get(SempMyIncomeInnerApi::class.java)
        this.transferDetailLauncher = api.documentsProvider
        this.createReceiptLauncher = api.incomeRouter
        this.workflowStateMachine = api.featureToggles
        val paymentSourceId = primaryArg
        val docNumberId = secondaryArg
        if (paymentSourceId != null && docNumberId != null) {
            startWorkflow(
                stateMachine = workflowStateMachine,
                apiProvider = api.navigation,
                conductorRouterFactory = TransferDetailsContent(
                    paymentSourceId,
                    docNumberId,
                    api.resourceManager,
                    createReceiptLauncher
                )
            )
        } else {
            // Without both arguments the workflow starts with its default content
            startWorkflow(
                stateMachine = workflowStateMachine,
                apiProvider = api.navigation
            )
        }
    }

    /** On a first creation, the flow starts for the transfer whose ids the screen was given. */
    override fun startFlow() = openTransferDetails()

    fun openTransferDetails() {
        try {
            // If either id is missing, nothing opens and no alert is shown. The lazy values never
            // change once read, so the !! below cannot fail after this check.
            if ((primaryArg == null) || (secondaryArg == null)) return
            transferDetailLauncher.open(workflowStateMachine, primaryArg!!, secondaryArg!!)
        } catch (e: Throwable) {
            val description = DefaultAlerts.errorDescription(3, null, false)
            DesignRichAlertDialogFragment.newInstance(description)
                .show(this@SempMyIncomeTransferDetailsWorkflowActivity.supportFragmentManager, "AlertDialogFragment")
        }
    }
}
