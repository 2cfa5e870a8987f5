package statemachineimpl

import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import statemachine.WorkflowStateMachine

/**
 * The workflow state machine that the features build; sub-flow starters cast to it to go on
 * with a workflow from an answer another machine received.
 */
open class StateMachineImpl : WorkflowStateMachine() {
    /** Goes on with the workflow at [path] from its answer [response]. */
    fun startFlow(response: StartResponse, path: String) = resume(response, path)
}
