package expensesurl

/** Gives the expenses-control flows the server addresses they load from. */
interface ExpensesUrlProvider {
    fun getHistoryFlowUrl(): String

    fun getChargesListUrl(): String
}
