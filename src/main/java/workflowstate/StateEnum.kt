package workflowstate

/** The state a workflow step's request reaches: still loading, done, or failed. */
enum class StateEnum {
    LOADING,
    SUCCESS,
    ERROR,
}
