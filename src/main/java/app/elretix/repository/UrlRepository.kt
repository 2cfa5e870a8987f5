package app.elretix.repository

/** The addresses the self-employed statistics screens load their data from. */
interface UrlRepository {
    fun getStatisticPageUrl(): String

    fun getExpensesUrl(): String

    fun getExpensesPfmUrl(): String

    fun getFinInfoByLastYearUrl(): String

    fun getDetailedStatisticUrl(): String
}
