/*
 * Runs the pension statement workflow on screen. initWorkflow fetches the feature's inner API,
 * configures ResolverFactory and hands the state machine, API provider, receipt status API and
 * deeplink navigator to setupWorkflow. startWorkflow then resumes the machine from a saved
 * response and path or starts the "pensionStatement" flow, and releaseApi releases the feature by
 * its public interface.
 */
package ru.melrano.mobile.feature.efs.pensionstatement.impl.presentation.view.activities

import app.checkable2.Checkable2
import locator.ServiceLocator
import statemachine.WorkflowStateMachine
import resolver.ResolverFactory
import workflowactivity.BaseWorkflowActivity
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain.WorkflowResponseParcelable
import ru.melrano.mobile.feature.efs.pensionstatement.api.di.PensionStatementApi
import ru.melrano.mobile.feature.efs.pensionstatement.impl.di.inner.PensionStatementInnerApi

class PensionStatementActivity : BaseWorkflowActivity() {

    /**
     * Set in initWorkflow and read in startWorkflow, so startWorkflow needs initWorkflow to have
     * run first or the lateinit access throws.
     */
    lateinit var workflowStateMachine: WorkflowStateMachine
    lateinit var checkable2: Checkable2

    override fun initWorkflow() {
        checkable2 = obtainFeature(Checkable2::class.java)
        val pensionStatementApi = ServiceLocator.getInnerApi(
            PensionStatementApi::class.java,
            PensionStatementInnerApi::class.java
        )
        ResolverFactory.configure(pensionStatementApi.workflowCoreConfig())
        workflowStateMachine = pensionStatementApi.workflowStateMachine()
        setupWorkflow(
            workflowStateMachine = workflowStateMachine,
            impactApiProvider = pensionStatementApi.apiProvider(),
            applicationTile = pensionStatementApi.receiptStatusApi(),
            navigator = pensionStatementApi.deeplinkUriNavigator()
        )
    }

    override fun startWorkflow() {
        val responseExtra = intent.getParcelableExtra<WorkflowResponseParcelable>("RESPONSE_EXTRA")
        val pathExtra = intent.getStringExtra("PATH_EXTRA")

        // Resuming needs both extras; if only one of them is present, the code falls through to
        // starting a new flow.
        if (responseExtra != null && pathExtra != null) {
            workflowStateMachine.resume(responseExtra.reverse(), pathExtra)
        } else {
            val scsDocumentId = intent.getStringExtra("DOCUMENT_ID_EXTRA")

            // A null, empty or blank document id, such as "  ", gives null request data, so the
            // flow starts without a document; otherwise the back-button flag goes as the string
            // "true" or "false", and is "false" when the extra is absent.
            val workflowRequestData: WorkflowRequestData? = if (!scsDocumentId.isNullOrBlank()) {
                WorkflowRequestData(
                    WorkflowDocumentData.builder()
                        .documentId(scsDocumentId)
                        .build(),
                    additionalData = hashMapOf(
                        "isNeedBackButton" to intent.getBooleanExtra("isNeedBackButton", false).toString(),
                    ),
                )
            } else {
                null
            }

            workflowStateMachine.start("pensionStatement", workflowRequestData)
        }
    }

    override fun releaseApi() {
        ServiceLocator.releaseApi(PensionStatementApi::class.java)
    }

}
