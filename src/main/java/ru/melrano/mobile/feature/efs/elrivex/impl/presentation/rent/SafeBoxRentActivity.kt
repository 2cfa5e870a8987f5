/*
 * Starts a workflow from the launching intent in one of three ways: it resumes a subflow when a
 * parcelled start response and a non-blank path are both present, otherwise it starts a named flow
 * from a document id, or else from rent parameters. injectDependencies must run before
 * startWorkflowFromIntent, because the latter uses three lateinit fields that only it assigns.
 * Flow names and the flow path come from string lookups on linkStorage. If the fallback finds
 * neither a document id nor params, no flow is started.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.presentation.rent

import locator.ServiceLocator
import responsemapper.WorkflowResponseMapper
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity
import bundleargs.BundleArgs
import rentparams.SafeBoxRentParams
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.api.models.data.TipsSearchToolbarListener
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain.WorkflowResponseParcelable
import ru.melrano.mobile.feature.efs.elrivex.api.di.ElriVexApi
import ru.melrano.mobile.feature.efs.elrivex.impl.di.inner.ElriVexInnerApi
import linkstorage.ClientsListResponse

class SafeBoxRentActivity : BaseWorkflowActivity() {
    lateinit var workflowStateMachine: WorkflowStateMachine
    lateinit var workflowApiMapper: TipsSearchToolbarListener
    lateinit var linkStorage: ClientsListResponse

    companion object {
        const val UNUSED_FLAG = 0
    }

    /**
     * All three fields are assigned before setupWorkflow, so they are ready for any workflow
     * callback that follows.
     */
    override fun injectDependencies() {
        val api: ElriVexInnerApi = ServiceLocator.getInnerApi(
            ElriVexApi::class.java,
            ElriVexInnerApi::class.java
        )
        linkStorage = api.getSafeBoxFilter()
        workflowApiMapper = api.getWorkflowData()
        workflowStateMachine = api.getWorkflowController()
        setupWorkflow(
            workflowStateMachine,
            api.getWidgetProcessor()
        )
    }

    override fun startWorkflowFromIntent() {
        // An intent without extras throws IllegalStateException here, before any workflow is
        // started.
        val bundle = intent.extras
            ?: throw IllegalStateException("Required value was null.".toString())
        // The mapper's result is typed as nullable, so a missing or unmappable
        // "subFlowParamsResponse" leads to the fallback branch.
        val startResponse: StartResponse? =
            WorkflowResponseMapper.fromParcelable(
                BundleArgs.getParcelableCompat(
                    bundle,
                    "subFlowParamsResponse",
                    WorkflowResponseParcelable::class.java
                )
            )
        val flowPath: String? = getIntent().getStringExtra("subFlowParamsPath")
        // For example, a path of "   " is blank, so the fallback branch runs even if a start
        // response exists.
        if (startResponse != null && flowPath != null && !(flowPath.isBlank())) {
            workflowStateMachine.startSubFlow(startResponse, flowPath)
        } else {
            // In the fallback branch the flow path is reported before either startFlow call,
            // whichever of them runs.
            workflowApiMapper.onFlowPathChanged(
                linkStorage.getLink("flowPath")
            )
            val extras = intent.extras
            if (extras != null) {
                // A document id takes priority over the params. When both are present, only the
                // document id is sent.
                val documentId = extras.getString("param_document_id")
                if (documentId != null) {
                    val flowName: String = linkStorage.getLink("flowName")
                    workflowStateMachine.startFlow(
                        flowName,
                        WorkflowRequestData(
                            WorkflowDocumentData(documentId = documentId)
                        )
                    )
                } else {
                    val params = BundleArgs.getTypedParcelable(
                        extras,
                        "params",
                        SafeBoxRentParams::class.java
                    )
                    // If there is neither a document id nor params, the method returns without
                    // starting any flow.
                    if (params != null) {
                        val startFlowId: String = linkStorage.getLink("flowName")
                        val subFlowName: String = linkStorage.getLink("flowName")
                        workflowStateMachine.startFlow(
                            startFlowId,
                            WorkflowRequestData(
                                WorkflowDocumentData(
                                    subFlowName,
                                    parameters = mapOf(
                                        "gate" to params.gate,
                                        "branch" to params.branch.toString(),
                                        "subBranch" to params.subBranch,
                                        "terBank" to params.terBank,
                                        "daysAmount" to params.daysAmount.toString(),
                                        "safeStorageType" to params.safeStorageType,
                                        "macroSize" to params.macroSize,
                                        "safeSize" to params.safeSize,
                                        "factAddress" to params.factAddress
                                    )
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
