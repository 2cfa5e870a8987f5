package workflowconfig

/** Names the workflow that a screen starts. */
interface WorkflowConfig {
    fun getWorkflowId(): String
}
