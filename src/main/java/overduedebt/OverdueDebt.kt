package overduedebt

import ru.melrano.mobile.backend.BankBackend

/** An overdue debt on one of the client's credits, as the back end keeps it. */
data class OverdueDebt(
    val creditId: String,
    val productName: String,
    val overdueAmount: String,
    val overdueDays: Int,
    val isCreditCard: Boolean,
)

/** Reads the client's overdue debts from the back end. */
object OverdueDebts {
    private const val RECORDS = "overdueDebts"

    fun all(): List<OverdueDebt> = BankBackend.records(RECORDS).mapNotNull { record ->
        val creditId = record["creditId"] ?: return@mapNotNull null
        OverdueDebt(
            creditId = creditId,
            productName = record["productName"].orEmpty(),
            overdueAmount = record["overdueAmount"].orEmpty(),
            overdueDays = record["overdueDays"]?.toIntOrNull() ?: 0,
            isCreditCard = record["isCreditCard"].toBoolean(),
        )
    }

    fun find(creditId: String): OverdueDebt? = all().firstOrNull { it.creditId == creditId }
}
