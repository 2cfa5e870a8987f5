/*
 * Opens the kids mobile bank workflow. injectDependencies pulls the state machine, resolver
 * config, receipt status API and API provider from the service locator and starts the workflow
 * with them. onBeforeStartWorkflow then sends one intent carrying the front card id from the
 * launching Intent. Both steps share the state machine field, so injectDependencies must run
 * before onBeforeStartWorkflow, or reading the lateinit field throws.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.kids

import locator.ServiceLocator
import resolver.ResolverFactory
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.common.MobileBankWorkflowApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.kids.KidsMobileBankWorkflowApi

public class KidsMobileBankWorkflowActivity : BaseWorkflowActivity() {

    private lateinit var workflowStateMachine: WorkflowStateMachine

    override fun onBeforeStartWorkflow() {
        sendManageWardPersonNotification()
    }

    private fun sendManageWardPersonNotification() {
        // A missing extra falls back to 0, so the workflow receives the text "0" rather than no
        // id; an extra of 42 becomes "42".
        val id = intent.getLongExtra(EXTRA_FRONT_CARD_ID, 0).toString()
        val requestData = WorkflowRequestData(
            mapOf(
                FRONT_CARD_ID_KEY to id
            )
        )
        workflowStateMachine.send(MANAGE_WARD_PERSON_NOTIFICATION_INTENT_ID, requestData)
    }

    override fun loadWorkflowApi() {
        ServiceLocator.load(KidsMobileBankWorkflowApi::class.java)
    }

    override fun injectDependencies() {
        val kidsWorkflowApi = ServiceLocator.featureLocator.get(KidsMobileBankWorkflowApi::class.java)
        workflowStateMachine = kidsWorkflowApi.workflowStateMachine()
        val config = kidsWorkflowApi.workflowCoreConfig()
        // The config from the kids API is registered before startWorkflow is called, and the
        // router factory is also taken from the kids API, not the common one.
        ResolverFactory.register(config)
        val workflowCoreExternalApi = ServiceLocator.featureLocator.get(WorkflowCoreExternalApi::class.java)
        val receiptApi = workflowCoreExternalApi.receiptStatusApi()
        val commonApi = ServiceLocator.featureLocator.get(MobileBankWorkflowApi::class.java)
        val apiProvider = commonApi.apiProvider()
        startWorkflow(
            workflowStateMachine,
            apiProvider,
            receiptApi,
            conductorRouterFactory = kidsWorkflowApi.conductorRouterFactory()
        )
    }

    private companion object {

        private const val EXTRA_FRONT_CARD_ID = "frontCardId"

        private const val MANAGE_WARD_PERSON_NOTIFICATION_INTENT_ID = "manageWardPersonNotification"

        private const val FRONT_CARD_ID_KEY = "frontCardId"
    }
}
