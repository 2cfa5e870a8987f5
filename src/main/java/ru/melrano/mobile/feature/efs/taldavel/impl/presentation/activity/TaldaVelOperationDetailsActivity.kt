/*
 * Starts an operation-details workflow chosen by the documentType extra. injectDependencies stores
 * four state machines from the inner API and calls resolveFlowTarget to pick the one handed to
 * setupWorkflow. startWorkflowFromIntent calls it again to get the screen key and the same
 * machine, looks up the flow name under MODULE_NAME and starts it with the documentId. Because
 * both calls read the same extra, the machine that was set up is the one that gets started.
 */
package ru.melrano.mobile.feature.efs.taldavel.impl.presentation.activity

import launcher.LauncherApi
import locator.ServiceLocator
import statemachine.WorkflowStateMachine
import resolver.ResolverFactory
import workflowactivity.BaseWorkflowActivity
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.feature.efs.taldavel.api.di.EfsTaldaVelApi
import ru.melrano.mobile.feature.efs.taldavel.impl.di.inner.EfsTaldaVelInnerApi

/**
 * Детали операции TaldaVel: бизнес-процесс выбирается по типу документа
 */
class TaldaVelOperationDetailsActivity : BaseWorkflowActivity() {

    lateinit var operationStateMachine: WorkflowStateMachine
    lateinit var operationRefundStateMachine: WorkflowStateMachine
    lateinit var operationConnectStateMachine: WorkflowStateMachine
    lateinit var operationTipsStateMachine: WorkflowStateMachine
    lateinit var launcherApi: LauncherApi

    override fun startWorkflowFromIntent() {
        // The target is resolved first, but a missing documentId returns before anything is
        // started.
        val (entrySession, workflowMachine) = resolveFlowTarget()
        val documentId = intent
            ?.extras
            ?.getString(EXTRA_SBOLID_OPERATION_ID)
            ?: return
        // If no flow name is found for the screen key, nothing is started.
        launcherApi.getLauncherData()
            .findFieldValue(MODULE_NAME, entrySession, FIELD_NAME)
            ?.let { flow ->
                workflowMachine.start(
                    flow,
                    WorkflowRequestData(mapOf(EXTRA_SBOLID_OPERATION_ID to documentId))
                )
            }
    }

    /**
     * For example, "UfsTaldaVelRefundOrder" gives ("sPayRefundHistory", the refund machine), and a
     * missing or unknown type gives ("sPayHistory", operationStateMachine). Only the machine in
     * the matched branch is read, but it must already be initialized.
     */
    fun resolveFlowTarget() : Pair<String, WorkflowStateMachine> {
        return when (intent?.extras?.getString(EXTRA_DOCUMENT_TYPE)) {
            DOCUMENT_TYPE_REFUND -> SCREEN_KEY_OPERATION_REFUND to operationRefundStateMachine
            DOCUMENT_TYPE_TIPS -> SCREEN_KEY_OPERATION_TIPS to operationTipsStateMachine
            DOCUMENT_TYPE_CONNECT -> SCREEN_KEY_OPERATION_CONNECT to operationConnectStateMachine
            else -> SCREEN_KEY_OPERATION_DEFAULT to operationStateMachine
        }
    }

    override fun injectDependencies() {
        val launcherApi = ServiceLocator.registry.findApi(LauncherApi::class.java)
        val apiProvider = ServiceLocator.getApi<EfsTaldaVelInnerApi>(
            obligatoryComponent = EfsTaldaVelApi::class.java,
            requiredComponent = EfsTaldaVelInnerApi::class.java
        )

        // All four are assigned before resolveFlowTarget is called below, since any of them may be
        // picked.
        this.operationStateMachine = apiProvider.getPaymentFormatter()
        this.operationRefundStateMachine = apiProvider.getPaymentMapper()
        this.operationConnectStateMachine = apiProvider.getPaymentAnalytics()
        this.operationTipsStateMachine = apiProvider.getPaymentSettings()

        val stateMachine = this.resolveFlowTarget().second

        ResolverFactory.register(apiProvider.getPaymentRepository())
        this.launcherApi = launcherApi

        setupWorkflow(
            stateMachine,
            apiProvider.getWidgetProcessor(),
            apiProvider.getWorkflowRouter(),
            resources = apiProvider.getPaymentResources()
        )
    }

    companion object {
        private const val SCREEN_KEY_OPERATION_REFUND = "sPayRefundHistory"
        private const val SCREEN_KEY_OPERATION_CONNECT = "app2AppConnectHistory"
        private const val SCREEN_KEY_OPERATION_TIPS = "tipsHistory"
        private const val SCREEN_KEY_OPERATION_DEFAULT = "sPayHistory"
        private const val MODULE_NAME = "TaldaVel.App2App"
        private const val EXTRA_DOCUMENT_TYPE = "documentType"
        /**
         * "documentId" is used both as the intent extra key and as the request parameter key.
         */
        private const val EXTRA_SBOLID_OPERATION_ID = "documentId"
        private const val DOCUMENT_TYPE_CONNECT = "UfsTaldaVelConnect"
        private const val DOCUMENT_TYPE_REFUND = "UfsTaldaVelRefundOrder"
        private const val DOCUMENT_TYPE_TIPS = "UfsTaldaVelTips"
        private const val FIELD_NAME = "flowName"
        const val NO_FLAGS = 0
    }
}
