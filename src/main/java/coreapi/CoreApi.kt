package coreapi

import workflowcore.WorkflowCoreConfig

/**
 * The workflow core's API that a feature's component hands to its view models: the configuration
 * (the engine's gateway) their workflows run on. Taken from
 * [ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi.getCoreApi].
 */
fun interface CoreApi {
    fun workflowCoreConfig(): WorkflowCoreConfig
}
