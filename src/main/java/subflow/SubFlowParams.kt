package subflow

/** How a sub-flow is started: by default in the same screen as the workflow that asked. */
data class SubFlowParams(val sameScreen: Boolean = true)
