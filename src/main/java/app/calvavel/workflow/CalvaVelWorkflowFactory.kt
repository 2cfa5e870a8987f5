/*
 * Answers a workflow start by wrapping the start response, the previous state machine and its last
 * state in a CalvaVelIntentProvider.
 */
package app.calvavel.workflow

import flowstate.FlowState
import statemachineimpl.StateMachineImpl
import subflow.ClientsListResponse
import subflow.SubFlowParams
import subflow.SubFlowRequest
import statemachine.WorkflowStateMachine
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowState

class CalvaVelWorkflowFactory : ClientsListResponse {
    override fun getSubFlowParams(it: SubFlowRequest): SubFlowParams = super.getSubFlowParams(it)

    /**
     * The cast throws ClassCastException if the old machine is any WorkflowStateMachine
     * implementation other than StateMachineImpl.
     */
    override fun start(
        startResponse: StartResponse,
        oldStateMachine: WorkflowStateMachine,
        workflowLastState: WorkflowState
    ): FlowState = CalvaVelIntentProvider(
        oldStateMachine as StateMachineImpl, workflowLastState, startResponse
    )
}
