/*
 * Decides how a started workflow is shown. The state machine is reset on every call. The flow then
 * either restarts inside an already open CalvaVelWorkflowActivity, or is handed to a new one
 * through Intent extras.
 */
package app.calvavel.workflow

import flowstate.FlowState
import statemachineimpl.StateMachineImpl
import android.content.Context
import android.content.Intent
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowState
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.feature.efs.quarara.impl.calvavel.confirmation.presentation.CalvaVelWorkflowActivity
import mapper.AddChildFactory

class CalvaVelIntentProvider(
    private val stateMachine: StateMachineImpl,
    private val lastState: WorkflowState,
    private val response: StartResponse
) : FlowState {

    override fun createIntent(context: Context): Intent? {
        with(stateMachine) {
            reset()
            if (context is CalvaVelWorkflowActivity) {
                startFlow(response, "salary/lk/v1/mobile/likeSalary/incomeConfirmation/workflow")
                // Null tells the caller that no new screen is needed, because the current activity
                // already runs the flow.
                return null
            } else {
                val intent = Intent(context, CalvaVelWorkflowActivity::class.java)
                intent.putExtra("startResponse", AddChildFactory().serialize(response))
                // This path comes from the last state, not from the fixed path passed to startFlow
                // above.
                intent.putExtra("flowPath", lastState.path)
                return intent
            }
        }
    }
}
