package expenses.domain

/** The names of the workflows that the expenses-control screens start. */
interface FlowNames {
    fun getHistoryFlowName(): String
    fun getBasicFlowName(): String
}
