package startedflow

import android.content.Context
import android.content.Intent
import flowstate.FlowState
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowState
import statemachineimpl.StateMachineImpl
import subflow.ClientsListResponse

/**
 * A sub-flow that goes on in the screen that runs [stateMachine]: the machine is cleared and
 * resumes from the sub-flow's first answer, at the path of the workflow's last state. Further
 * sub-flows of it are started by [deliveryStarter].
 */
class StartedFlowState(
    val startResponse: StartResponse,
    val workflowLastState: WorkflowState,
    val stateMachine: StateMachineImpl,
    val deliveryStarter: ClientsListResponse,
) : FlowState {

    override fun createIntent(context: Context): Intent? {
        stateMachine.reset()
        stateMachine.startFlow(startResponse, workflowLastState.path.orEmpty())
        return null
    }
}
