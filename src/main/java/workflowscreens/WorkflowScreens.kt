package workflowscreens

import statemachine.WorkflowStateMachine

/** Makes the engine of a workflow that runs at [processPath] under [processName]. */
fun interface WorkflowScreens {
    fun createStateMachine(processPath: String, processName: String): WorkflowStateMachine
}
