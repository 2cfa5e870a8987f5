/*
 * Starts a workflow for one document operation. initDependencies pulls the config, state machine
 * and widget processor from the feature's inner API, registers widget resolvers and initialises
 * the workflow. startWorkflow then reads the action and operation id from the launching Intent and
 * starts the state machine. The lateinit fields set in initDependencies must be assigned before
 * startWorkflow uses them, or accessing them throws.
 */
package ru.melrano.mobile.feature.efs.talronex.impl.presentation.workflow

import action.DocumentAction
import locator.ServiceLocator
import resolver.ResolverFactory
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity
import workflowconfig.WorkflowConfig

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi
import ru.melrano.mobile.feature.efs.talronex.api.di.TalroNexApi
import ru.melrano.mobile.feature.efs.talronex.impl.di.inner.TalroNexApiInner

class SharedDepositReplenishmentHistoryWorkflowActivity : BaseWorkflowActivity() {

    lateinit var workflowConfig: WorkflowConfig
    lateinit var workflowStateMachine: WorkflowStateMachine

    override fun initDependencies() {
        val talroNexApi = ServiceLocator.getInnerApi(
            TalroNexApi::class.java,
            TalroNexApiInner::class.java
        )
        workflowConfig = talroNexApi.stateRouter
        workflowStateMachine = talroNexApi.otpPresenter

        ResolverFactory.register(
            ServiceLocator.featureLocator.getApi(WorkflowWidgetsCoreExternalApi::class.java).getWidgetResolvers()
        )

        initWorkflow(
            workflowStateMachine,
            talroNexApi.widgetProcessor,
            ServiceLocator.featureLocator.getApi(WorkflowCoreExternalApi::class.java).getAdapter()
        )
    }

    override fun startWorkflow() {
        // Both extras are required: a missing or wrongly typed value makes checkNotNull throw
        // IllegalStateException with the given message.
        val action = checkNotNull(intent.getSerializableExtra(KEY_ACTION) as? DocumentAction) {
            "Не найден action"
        }
        val operationId = checkNotNull(intent.getStringExtra(KEY_OPERATION_ID)) {
            "Не найден operation_id"
        }
        val workflowId = workflowConfig.getWorkflowId()

        val documentData = WorkflowDocumentData.builder().apply {
            // The action picks which id field gets the operation id: TO_ID with operation_id 42
            // sets documentId(42), while FROM_ID sets srcDocumentId(42) instead.
            when (action) {
                DocumentAction.TO_ID -> {
                    documentId(operationId)
                }
                DocumentAction.FROM_ID -> {
                    srcDocumentId(operationId)
                }
            }
        }.build()
        val requestData = WorkflowRequestData(documentData = documentData)
        workflowStateMachine.start(workflowId, requestData)
    }

    companion object {
        /**
         * Callers must put the DocumentAction as a Serializable extra under this key, and the
         * operation id as a String under the next one.
         */
        private const val KEY_ACTION = "action"
        private const val KEY_OPERATION_ID = "operation_id"
    }
}
