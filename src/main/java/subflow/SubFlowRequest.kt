package subflow

/** A running workflow's request to start one of its sub-flows. */
class SubFlowRequest
