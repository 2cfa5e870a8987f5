package app.loan

/** One loan payment order row: its title and the line under it. */
open class LoanModel(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
)
