package subflow

/** Handles a workflow's sub-flows; a workflow builder is given one. */
interface SubFlowHandler
