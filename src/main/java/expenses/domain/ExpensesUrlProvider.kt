package expenses.domain

/** Gives the address the expenses are loaded from. */
interface ExpensesUrlProvider {
    fun getExpensesUrl(): String
}
