/*
 * Starts the receipt cancellation workflow from the action passed in the intent. initDependencies
 * fills the four lateinit fields from SempCancelReceiptInnerApi, and processCancelAction reads
 * them, so it must run afterwards. A failed launch is shown to the user as an alert instead of
 * propagating, and the entry under SEMP_INCOME_AND_TAX_CACHE_KEY is removed in either case.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.cancelreceipt.presentation

import alerts.AlertDescriptions
import intents.IntentExtras
import locator.ServiceLocator
import receiptworkflow.SempCancelReceiptFragmentRouter
import receiptworkflow.SempCancelReceiptLauncher
import ru.sber.nova.core.view.alert.DesignRichAlertDialogFragment
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.cancelreceipt.di.SempCancelReceiptInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.cancelreceipt.models.presenation.SempCancelReceiptAction
import statemachine.WorkflowStateMachine
import localstorage.LocalDataSource
import unnamed.StringBuilderHelper
import workflowactivity.BaseWorkflowActivity

/**
 * Активити, открывающая сценарий отмены чека
 */
public class SempCancelReceiptWorkflowActivity : BaseWorkflowActivity() {
    public lateinit var workflowStateMachine: WorkflowStateMachine

    public lateinit var launcher: SempCancelReceiptLauncher

    public lateinit var fragmentRouter: SempCancelReceiptFragmentRouter

    public lateinit var localDataSource: LocalDataSource

    public override fun processCancelAction() {
        // A missing or null extra throws here, before runCatching, so no alert appears and the
        // cache entry is not removed.
        val action: SempCancelReceiptAction = IntentExtras.getParcelable(intent, "CANCEL_RECEIPT_ACTION_KEY", SempCancelReceiptAction::class.java)
            ?: throw IllegalStateException("\u041d\u0435 \u0431\u044b\u043b \u043f\u0435\u0440\u0435\u0434\u0430\u043d CANCEL_RECEIPT_ACTION_KEY")
        // Assigned even when null, so a history action clears any URL left from an earlier action;
        // it is set before launch, so the router already holds it.
        fragmentRouter.urlLottieAnimation = (action as? SempCancelReceiptAction.CancelFromReceipt)?.urlLottieAnimation
        // Any exception from launch is caught and replaced by an alert built from
        // AlertDescriptions and tagged AlertDialogFragment, so the activity keeps running.
        runCatching {
            launcher.launch(workflowStateMachine, action)
        }.onFailure {
            val fragmentManager = supportFragmentManager
            val description: RichAlertDescription = AlertDescriptions.create(3, null, false)
            (StringBuilderHelper.createAlertDialog(fragmentManager, "fragmentManager", description, "description", description) as DesignRichAlertDialogFragment)
                .show(fragmentManager, "AlertDialogFragment")
        }
        localDataSource.remove("SEMP_INCOME_AND_TAX_CACHE_KEY")
    }

    public override fun initDependencies() {
        val api: SempCancelReceiptInnerApi = ServiceLocator.getApi(SempCancelReceiptInnerApi::class.java)
        launcher = api.getReceiptDialogs()
        workflowStateMachine = api.getWorkflowStateMachine()
        fragmentRouter = api.getCancelReceiptStrings()
        localDataSource = api.getAnalytics()
        val stateMachine = api.getWorkflowStateMachine()
        val widgetProcessor = api.getWidgetProcessor()
        // fragmentRouter must already be assigned here, because setupWorkflow receives the same
        // router that processCancelAction later configures.
        setupWorkflow(stateMachine, widgetProcessor, fragmentRouter, resourceManager = api.getResourceManager())
    }
}
