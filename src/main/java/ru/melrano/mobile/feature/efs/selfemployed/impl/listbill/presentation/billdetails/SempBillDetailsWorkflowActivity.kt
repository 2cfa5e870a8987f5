/*
 * Runs the bill-details workflow screen and caches the bill's status when the workflow ends.
 * initDependencies fills the launcher, the local data source and the workflow state machine from
 * the service locator. startWorkflow launches the workflow, with or without the document id from
 * the launching intent. onWorkflowResponse writes the status to the local data source. All three
 * properties are lateinit, so initDependencies must have run before the other overrides, or they
 * throw UninitializedPropertyAccessException.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.listbill.presentation.billdetails

import alerts.AlertDescriptions

import locator.ServiceLocator

import android.content.Context
import android.content.Intent

import statemachine.WorkflowStateMachine

import workflowactivity.BaseWorkflowActivity

import ru.sber.nova.core.view.alert.DesignRichAlertDialogFragment
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.feature.efs.selfemployed.impl.createbill.di.SempCreateBillInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.listbill.di.SempBillListInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.listbill.models.presenation.SempBillStatusCache

import unnamed.StringBuilderHelper

import launcher.BillDetailsLauncher
import localdata.LocalDataSource

internal class SempBillDetailsWorkflowActivity : BaseWorkflowActivity() {

    class IntentFactory private constructor() {
        companion object {
            @JvmStatic
            fun createIntent(context: Context, documentId: String?): Intent =
                Intent(context, SempBillDetailsWorkflowActivity::class.java).apply {
                    // The key must match the getStringExtra call in startWorkflow. A null
                    // documentId makes startWorkflow take the launch path without a document.
                    putExtra("documentId", documentId)
                }
        }
    }

    private lateinit var workflowStateMachine: WorkflowStateMachine
    private lateinit var launcher: BillDetailsLauncher
    private lateinit var localDataSource: LocalDataSource

    override fun startWorkflow() {
        // Any Throwable from either launch call is caught and shown as an alert dialog, so a
        // failed start leaves the activity open rather than crashing it.
        try {
            val document = this.intent.getStringExtra("documentId")
            if (document != null) {
                launcher.launchWithDocument(workflowStateMachine, document)
            } else {
                launcher.launch(workflowStateMachine)
            }
        } catch (t: Throwable) {
            // The same fragment manager is passed to the dialog factory and used to show the
            // dialog.
            supportFragmentManager.apply {
                val description = AlertDescriptions.create(3, null, false)
                (StringBuilderHelper.newAlertDialog(this, "fragmentManager", description, "description", description)
                    as DesignRichAlertDialogFragment).show(this, "AlertDialogFragment")
            }
        }
    }

    override fun onWorkflowResponse(workflowResponse: StartResponse) {
        // The base handling runs first, for every response, whether or not anything is cached
        // below.
        super.onWorkflowResponse(workflowResponse)
        val additionalAttrs = workflowResponse.body?.output?.docflowProperties?.additionalAttrs
        val invoiceId = additionalAttrs?.get("invoiceId")
        val status = additionalAttrs?.get("status")
        val statusName = additionalAttrs?.get("statusName")
        val voice = additionalAttrs?.get("voice")
        // The status is saved only when the result is END and all four attributes are present. For
        // example, an END response with no voice attribute saves nothing and sends no
        // notification.
        if (workflowResponse.body?.result == "END" && invoiceId != null && status != null && statusName != null && voice != null) {
            localDataSource.saveStatus(
                SempBillStatusCache(
                    id = invoiceId,
                    statusId = status,
                    statusName = statusName,
                    contentDescription = voice,
                ),
            )
            // This is reached only on the same path, right after saveStatus, so the notification
            // always follows a stored entry.
            localDataSource.notifyChanged("SEMP_BILL_STATUS_CACHE_KEY")
        }
    }

    override fun initDependencies() {
        // Fills the two properties that startWorkflow and onWorkflowResponse use.
        ServiceLocator.instance.getApi(SempBillListInnerApi::class.java).apply {
            launcher = getSempBillDetailsLauncher()
            localDataSource = getSempBillLocalDataSource()
        }
        ServiceLocator.instance.getApi(SempCreateBillInnerApi::class.java).apply {
            // The label makes the left side the activity's property. Inside apply, the unqualified
            // name on the right resolves against the api receiver, and initWorkflow then gets that
            // same instance.
            this@SempBillDetailsWorkflowActivity.workflowStateMachine = workflowStateMachine
            initWorkflow(
                workflowStateMachine = workflowStateMachine,
                apiProvider = router,
                deeplinkToMapProvider = configProvider,
                featureConfig = featureConfig,
            )
        }
    }
}
