package reviewentry

import flowstate.FlowState
import mapper.AddChildFactory
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowState
import startedflow.StartedFlowState
import statemachine.WorkflowStateMachine
import statemachineimpl.StateMachineImpl
import subflow.ClientsListResponse

/**
 * Starts the review sub-flow: it goes on in the running machine from the sub-flow's first answer.
 * The machine must be a [StateMachineImpl], or the cast throws ClassCastException.
 */
class ReviewEntryFactory(
    val converter: AddChildFactory,
) : ClientsListResponse {

    override fun start(
        startResponse: StartResponse,
        oldStateMachine: WorkflowStateMachine,
        workflowLastState: WorkflowState,
    ): FlowState = StartedFlowState(
        startResponse,
        workflowLastState,
        stateMachine = oldStateMachine as StateMachineImpl,
        deliveryStarter = this,
    )
}
