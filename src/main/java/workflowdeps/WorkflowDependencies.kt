package workflowdeps

/** What the app hands every feature's workflows (the features' common services). */
interface WorkflowDependencies
