/*
 * Shows one of two history workflows for a document. A FLOW_KEY extra equal to FLOW_DEACTIVATION
 * selects the deactivation-history flow name and getPaymentStore, and any other value, or none,
 * selects the change-history name and getPaymentDialogs. injectDependencies sets the machine and
 * launcher config, and startWorkflowFromIntent then uses them to look up the flow and start it
 * with the documentId extra.
 */
package ru.melrano.mobile.feature.efs.taldavel.impl.presentation.activity

import locator.ServiceLocator
import launcher.LauncherDataHolder
import statemachine.WorkflowStateMachine
import resolver.ResolverFactory
import workflowactivity.BaseWorkflowActivity
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.feature.efs.taldavel.api.di.EfsTaldaVelApi
import ru.melrano.mobile.feature.efs.taldavel.impl.di.inner.EfsTaldaVelInnerApi

class TaldaVelBindingsOperationHistoryActivity : BaseWorkflowActivity() {

    lateinit var stateMachine: WorkflowStateMachine
    lateinit var config: LauncherDataHolder

    override fun startWorkflowFromIntent() {
        // This repeats the test made in injectDependencies, so the flow name chosen here matches
        // the machine chosen there.
        val isDeactivationFlow = intent.getStringExtra(FLOW_KEY_NAME) == FLOW_DEACTIVATION
        val flowName = if (isDeactivationFlow) {
            config.launcherData
                .findFieldValue(MODULE_NAME, SCREEN_DEACTIVATION_HISTORY, FIELD_NAME)
                .orEmpty()
        } else {
            config.launcherData
                .findFieldValue(MODULE_NAME, SCREEN_CHANGE_HISTORY, FIELD_NAME)
                .orEmpty()
        }

        // The documentId extra is passed through as it is, even when it is missing.
        val params = WorkflowRequestData(
            params = mapOf(
                EXTRA_DOCUMENT_ID to intent.getStringExtra(EXTRA_DOCUMENT_ID)
            )
        )

        stateMachine.start(flowName, params)
    }

    override fun injectDependencies() {
        val api = ServiceLocator.getApi<EfsTaldaVelInnerApi>(
            obligatoryComponent = EfsTaldaVelApi::class.java,
            requiredComponent = EfsTaldaVelInnerApi::class.java
        )

        stateMachine = if (intent.getStringExtra(FLOW_KEY_NAME) == FLOW_DEACTIVATION) {
            api.getPaymentStore()
        } else {
            api.getPaymentDialogs()
        }

        // The repository and config are set before setupWorkflow, and config must be set before
        // startWorkflowFromIntent reads it.
        ResolverFactory.register(api.getPaymentRepository())
        config = api.getPaymentCallbacks()

        setupWorkflow(
            stateMachine,
            api.getWidgetProcessor(),
            api.getWorkflowRouter(),
            resources = api.getPaymentResources()
        )
    }

    companion object {
        private const val FLOW_DEACTIVATION = "FLOW_DEACTIVATION"
        private const val FLOW_KEY_NAME = "FLOW_KEY"
        private const val MODULE_NAME = "TaldaVelBindingsManagement"
        private const val SCREEN_CHANGE_HISTORY = "bindingResourceChangeHistory"
        private const val SCREEN_DEACTIVATION_HISTORY = "bindingDeactivationHistory"
        private const val EXTRA_DOCUMENT_ID = "documentId"
        private const val FIELD_NAME = "flowName"
        const val NO_FLAGS = 0
    }
}
