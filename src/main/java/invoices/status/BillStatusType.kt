package invoices.status

/** A bill's status as the back end codes it ([code]), with the title it sends for it. */
sealed class BillStatusType(val code: String, private val title: String) {
    class New(title: String) : BillStatusType(NEW, title)
    class Paid(title: String) : BillStatusType(PAID, title)
    class WaitPayment(title: String) : BillStatusType(WAIT_PAYMENT, title)
    class Cancelled(title: String) : BillStatusType(CANCEL, title)

    fun label(): String = title

    companion object {
        const val NEW = "NEW"
        const val PAID = "PAID"
        const val WAIT_PAYMENT = "WAITING"
        const val CANCEL = "CANCELLED"

        /** The status of [code]; an unknown code counts as a new bill. */
        @JvmStatic
        fun of(code: String?, title: String): BillStatusType = when (code) {
            PAID -> Paid(title)
            WAIT_PAYMENT -> WaitPayment(title)
            CANCEL -> Cancelled(title)
            else -> New(title)
        }
    }
}
