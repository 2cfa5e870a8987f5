package subflow

import flowstate.FlowState
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowState
import statemachine.WorkflowStateMachine

/**
 * Starts a sub-flow of a running workflow: given the sub-flow's first answer, the machine that ran
 * the workflow and its last state, it tells how to go on.
 */
interface ClientsListResponse {
    fun getSubFlowParams(it: SubFlowRequest): SubFlowParams = SubFlowParams()

    fun start(
        startResponse: StartResponse,
        oldStateMachine: WorkflowStateMachine,
        workflowLastState: WorkflowState
    ): FlowState
}
