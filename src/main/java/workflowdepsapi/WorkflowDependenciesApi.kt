package workflowdepsapi

import featureapi.FeatureApi
import workflowdeps.WorkflowDependencies

/** The API the workflows' common dependencies come from. */
interface WorkflowDependenciesApi : FeatureApi {
    fun getDependencies(): WorkflowDependencies
}
