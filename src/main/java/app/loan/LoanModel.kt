package app.loan

/** One loan order row: its title and the line under it, the order's id and its status. */
open class LoanModel(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val orderId: String = "",
    @JvmField val status: String = "",
)
