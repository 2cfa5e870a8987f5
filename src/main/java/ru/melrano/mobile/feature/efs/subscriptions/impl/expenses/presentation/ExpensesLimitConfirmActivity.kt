/*
 * Runs the limit-confirmation workflow. The parameter map passed by ExpensesActivity is sent to
 * the workflow state machine under the flow id from RepositoryLauncher. When a workflow response
 * carries a non-empty deeplink attribute, it is parsed and opened. Dependencies come from
 * ExpensesInnerApi and DeeplinkApi in initDependencies, where the state machine is reset before
 * initComponents receives it together with the workflow provider.
 */
package ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.presentation

import locator.ServiceLocator
import deeplinkapi.DeeplinkApi
import deeplinkfacade.DeeplinkFacade
import expensesdata.RepositoryLauncher
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.di.inner.ExpensesInnerApi
import urimanager.UriManager
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity
import java.io.Serializable
import java.util.HashMap

/**
 * Activity-экран подтверждения лимита расходов, запускающий workflow
 */
class ExpensesLimitConfirmActivity : BaseWorkflowActivity() {

    lateinit var workflowStateMachine: WorkflowStateMachine

    lateinit var deeplinkFacade: DeeplinkFacade

    lateinit var uriManager: UriManager

    lateinit var repositoryLauncher: RepositoryLauncher

    /**
     * Nothing starts when the arg_param extra is missing or is not a HashMap.
     */
    override fun startWorkflow() {
        (intent.getSerializableExtra("arg_param") as? HashMap<String, Serializable>)?.let {
            workflowStateMachine.start(
                repositoryLauncher.getFlowId(),
                WorkflowRequestData(it)
            )
        }
    }

    /**
     * The base handling runs first. A missing body, output, docflowProperties, additionalAttrs or
     * deeplink key collapses to an empty string through orEmpty and is skipped, as is a deeplink
     * that UriManager cannot parse.
     */
    override fun onWorkflowResponse(workflowResponse: StartResponse) {
        super.onWorkflowResponse(workflowResponse)
        workflowResponse.body?.output?.docflowProperties?.additionalAttrs?.get(
            "deeplink"
        ).orEmpty().takeIf {
            it.isNotEmpty()
        }?.let { deeplink ->
            uriManager.parse(deeplink)?.let { uri ->
                deeplinkFacade.open(DeeplinkUri.of(uri))
            }
        }
    }

    override fun inject() {
        // Attaches the ExpensesInnerApi that initDependencies reads back from the registry.
        ServiceLocator.attach(ExpensesInnerApi::class.java)
    }

    override fun initDependencies() {
        val component = ServiceLocator.registry.get(ExpensesInnerApi::class.java)
        deeplinkFacade = ServiceLocator.registry.get(DeeplinkApi::class.java).getDeeplinkFacade()
        uriManager = ServiceLocator.registry.get(DeeplinkApi::class.java).getUriManager()
        workflowStateMachine = component.getWorkflowStateMachine()
        repositoryLauncher = component.getRepositoryLauncher()
        // The machine is reset before initComponents receives it; keep this order so the base
        // class never gets the machine as it was before the reset.
        workflowStateMachine.reset()
        initComponents(
            workflowStateMachine,
            component.getWorkflowProvider()
        )
    }
}
