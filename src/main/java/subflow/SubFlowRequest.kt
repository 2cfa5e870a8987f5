package subflow

/** A running workflow's request to start the sub-flow named [name]. */
data class SubFlowRequest(val name: String)
