package expenses.domain

/** The workflow flow names of the expenses control screens (history and the basic screen). */
interface FlowNames {
    fun getHistoryFlowName(): String

    fun getBasicFlowName(): String
}
