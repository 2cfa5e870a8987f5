package corefeature

import workflowcore.WorkflowCoreConfig

/**
 * The workflow core as a feature sees it: the configuration its workflow screens run on. A feature's
 * component takes it from [ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi.getCoreFeature].
 */
fun interface CoreFeature {
    fun workflowCoreConfig(): WorkflowCoreConfig
}
