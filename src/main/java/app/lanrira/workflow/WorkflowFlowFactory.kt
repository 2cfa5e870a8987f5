/*
 * Implements ProfileData.start by wrapping its three inputs in a WorkflowIntentBuilder, passing
 * itself so the builder can later reach converter.
 */
package app.lanrira.workflow

import IK0.FlowState
import RL0.StateMachineImpl
import eL0.ProfileData
import statemachine.WorkflowStateMachine
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowState
import mapper.AddChildFactory

class WorkflowFlowFactory(val converter: AddChildFactory) : ProfileData {

    override fun start(
        startResponse: StartResponse,
        oldStateMachine: WorkflowStateMachine,
        workflowLastState: WorkflowState
    ): FlowState {
        // Precondition: oldStateMachine must be a StateMachineImpl, or the cast throws
        // ClassCastException.
        return WorkflowIntentBuilder(
            response = startResponse,
            lastState = workflowLastState,
            stateMachine = oldStateMachine as StateMachineImpl,
            factory = this
        )
    }
}
