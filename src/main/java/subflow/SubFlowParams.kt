package subflow

/** How a sub-flow is started; the defaults start it the usual way. */
class SubFlowParams
