package workflowresponse

import ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain.WorkflowResponseParcelable
import statemachine.WorkflowStateMachine

/**
 * Goes on with a workflow that another screen started: the engine shows the answer that the
 * intent carried (read again through [WorkflowResponseParcelable.reverse]) under the given path.
 */
object BoolHasher {

    /** [label] names the call that gave the answer back (kept for the callers, unused). */
    @JvmStatic
    fun launchFromResponse(response: WorkflowResponseParcelable, label: String, stateMachine: WorkflowStateMachine, path: String) {
        stateMachine.resume(response.reverse(), path)
    }
}
