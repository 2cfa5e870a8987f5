/*
 * Runs the pension consent workflow and tells the savings feature when consent has been received.
 * initWorkflowStateMachine sets up the shared resolver, creates the consent flow's state machine
 * and binds it to the router. startConsentWorkflow then starts that same flow with an empty
 * document. Each response first goes to the base handling; an END result whose output status is
 * RECEIVED sends one notification.
 */
package ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.workflow2

import locator.ServiceLocator
import resolver.ResolverFactory
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi
import ru.melrano.mobile.feature.efs.insurance.pension.impl.di.pensions.inner.PensionsWorkflowInnerApi
import ru.melrano.mobile.feature.savings.api.di.SavingsApi
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity

class PensionsConsentActivity : BaseWorkflowActivity() {
    private lateinit var workflowStateMachine: WorkflowStateMachine
    /**
     * One-shot guard for the savings notification; it is not saved, so a recreated activity starts
     * from false again.
     */
    @Volatile
    private var savingsOpened: Boolean = false

    override fun initWorkflowStateMachine() {
        // ResolverFactory holds process-wide state, so it is reset before this activity's data
        // provider is installed.
        ResolverFactory.reset()
        val dataProvider = ServiceLocator.find(WorkflowCoreExternalApi::class.java).dataProvider()
        ResolverFactory.setDataProvider(dataProvider)
        val workflowFactory = ServiceLocator.find(PensionsWorkflowInnerApi::class.java)
        // The flow name here must match the one passed to start below, or the start targets a flow
        // this machine was not created for.
        workflowStateMachine = workflowFactory.getWorkflowScreens().createStateMachine("welfare/mobile/pension/workflow-gate", "pension_inspview_mb.flow.name.omni_consent.v2")
        workflowStateMachine.reset()
        bindWorkflow(workflowStateMachine, workflowFactory.getWorkflowRouter())
    }

    override fun loadInnerApi() {
        ServiceLocator.load(PensionsWorkflowInnerApi::class.java)
    }

    override fun startConsentWorkflow() {
        val requestData = WorkflowRequestData(WorkflowDocumentData.builder().build())
        workflowStateMachine.start("pension_inspview_mb.flow.name.omni_consent.v2", requestData)
    }

    override fun onWorkflowResponse(workflowResponse: StartResponse) {
        super.onWorkflowResponse(workflowResponse)
        if (workflowResponse.isSuccess) {
            if (workflowResponse.body?.result == "END") {
                // A status that is present but is not a String throws ClassCastException here; a
                // missing status yields null and sends nothing.
                val status = workflowResponse.body?.output?.getFields()?.get("status") as String?
                if (status == "RECEIVED" && !savingsOpened) {
                    // The flag is set before the notifier is called, so repeated END responses in
                    // the same instance notify only once.
                    savingsOpened = true
                    ServiceLocator.find(SavingsApi::class.java).consentNotifier().notifyConsentReceived()
                }
            }
        }
    }

    companion object {
        const val NO_RESULT = 0
    }
}
