package workflowdsl

/** Stand-in for the workflow routing DSL, of a feature the first commit doesn't hold. */
class WorkflowDsl
