package app.product

import java.util.Date

/** One of the client's accounts: its [state], the date it was closed on, if any, and its [kind]. */
data class AccountProduct(
    val state: AccountState,
    val closeDate: Date?,
    val kind: AccountKind,
) : Product {
    enum class AccountState { ACTIVE }

    enum class AccountKind { CURRENT, DEPOSIT, SAVINGS }
}
