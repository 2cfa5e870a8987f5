/*
 * Answers the ClientsListResponse start call by building a StartedFlowState. That state gets the
 * start response, the last workflow state and the existing state machine, and this starter is
 * passed in as its deliveryStarter.
 */
package app.workflow.substate

import mapper.AddChildFactory
import flowstate.FlowState
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowState
import startedflow.StartedFlowState
import statemachine.WorkflowStateMachine
import statemachineimpl.StateMachineImpl
import subflow.ClientsListResponse

class WorkflowStarter(
    val converter: AddChildFactory,
) : ClientsListResponse {

    /**
     * The cast throws ClassCastException when the old machine is any WorkflowStateMachine other
     * than a StateMachineImpl.
     */
    override fun start(
        startResponse: StartResponse,
        oldStateMachine: WorkflowStateMachine,
        workflowLastState: WorkflowState,
    ): FlowState = StartedFlowState(
        startResponse,
        workflowLastState,
        stateMachine = oldStateMachine as StateMachineImpl,
        deliveryStarter = this@WorkflowStarter,
    )
}
