package assignmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import assignstate.AssignScreenState
import assignstate.RegistrationAnimationState
import belnelix.WorkflowLauncher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import ru.melrano.mobile.core.workflow2.engine.api.models.data.RESULT_END
import statemachine.WorkflowStateMachine

/**
 * The registration as self-employed: starts the assign workflow on the screen's engine, with the
 * landing or without it, and turns its successful end into [AssignScreenState.Success].
 */
internal class AssignViewModel(
    private val launcher: WorkflowLauncher,
    private val workflowStateMachine: WorkflowStateMachine,
) : ViewModel() {

    private val mutableState = MutableStateFlow<AssignScreenState>(AssignScreenState.Initial)
    val state: StateFlow<AssignScreenState> = mutableState

    init {
        viewModelScope.launch {
            // The engine is kept for the process: its last answer is a former run's, not this screen's.
            workflowStateMachine.responses.drop(1).collect { response ->
                val body = response?.body
                if (body?.result == RESULT_END && body.state?.status == "SUCCESS") {
                    mutableState.value = AssignScreenState.Success
                }
            }
        }
    }

    /** Starts the registration itself, skipping the landing. */
    fun start() = launcher.startWorkflow(workflowStateMachine, true)

    /** Starts the registration from its landing. */
    fun showLanding() = launcher.startWorkflow(workflowStateMachine, false)

    /** The animation the registration's workflow shows; none until one is given. */
    val registrationAnimationState: StateFlow<RegistrationAnimationState?> = MutableStateFlow(null)
}
