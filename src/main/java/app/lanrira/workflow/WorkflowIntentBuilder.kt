/*
 * Turns a workflow start response into an Intent for GepsWorkflowActivity or, when already inside
 * that activity, into an update of the current state machine.
 */
package app.lanrira.workflow

import IK0.FlowState
import RL0.StateMachineImpl
import android.content.Context
import android.content.Intent
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowState
import ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain.WorkflowResponseParcelable
import ru.melrano.mobile.feature.efs.notifications.impl.presentations.wf2.GepsWorkflowActivity

/**
 * Класс, ответственный за подготовку Intent для запуска GepsWorkflowActivity.
 */
class WorkflowIntentBuilder(
    private val response: StartResponse,
    private val lastState: WorkflowState,
    private val stateMachine: StateMachineImpl,
    private val factory: WorkflowFlowFactory
) : FlowState {

    override fun buildIntent(context: Context): Intent? {
        // Only a null check; the body value itself is not used here.
        response.body ?: throw IllegalStateException("WorkflowResponse body is null")
        // A path made only of whitespace, such as "  ", is rejected just like null.
        val path = lastState.path?.takeIf { it.isNotBlank() }
            ?: throw IllegalStateException("WorkflowLastState path is null or blank")

        // Reset comes after both checks and before either branch, so a failed check leaves the
        // machine untouched.
        stateMachine.reset()
        
        return if (context is GepsWorkflowActivity) {
            // Уже внутри GepsWorkflowActivity: ответ передаётся текущему state machine, Intent не нужен
            stateMachine.updateState(response, path)
            null
        } else {
            // Outside the activity, the factory's converter first turns the response into a
            // parcelable.
            val wfResponse: WorkflowResponseParcelable =
                factory.converter.convert(response)
            GepsWorkflowActivity.createIntent(context, wfResponse, path)
        }
    }
}
