package flow

/** The state of a running flow. */
interface FlowState
