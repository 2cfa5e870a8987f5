package options

import workflowcore.WorkflowCoreConfig

/** The workflow core's options: the configuration a workflow's state machine runs over. */
fun interface OptionsApi {
    fun workflowCoreConfig(): WorkflowCoreConfig
}
