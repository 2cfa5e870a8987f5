package workflow.factory

import workflowcore.WorkflowCoreConfig

/**
 * The workflow core as a widgets' component is made from it: the configuration (the engine's
 * gateway) its workflows run on. Taken from
 * [ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi.getWorkflowCoreFactory].
 */
fun interface WorkflowCoreFactory {
    fun workflowCoreConfig(): WorkflowCoreConfig
}
