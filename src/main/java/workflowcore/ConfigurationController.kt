package workflowcore

/**
 * The configuration a workflow screen registers with the resolvers before it sets its workflow up
 * (a feature's workflow core settings, as [WorkflowCoreConfig] holds them).
 */
open class ConfigurationController @JvmOverloads constructor(
    val coreConfig: WorkflowCoreConfig = WorkflowCoreConfig(),
)
