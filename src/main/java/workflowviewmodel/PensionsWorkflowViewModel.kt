package workflowviewmodel

import androidx.lifecycle.ViewModel
import statemachine.WorkflowStateMachine

/** Keeps a pension workflow screen's engine across the screen's recreation. */
class PensionsWorkflowViewModel : ViewModel() {
    var workflowStateMachine: WorkflowStateMachine? = null
}
