package products

import ru.melrano.mobile.core.models.data.base.money.Money

/** One of the client's accounts, its [state] and the [amount] on it. */
data class AccountProduct @JvmOverloads constructor(
    override val id: Long,
    val name: String? = null,
    val number: String? = null,
    @JvmField val state: State = State.ACTIVE,
    @JvmField val amount: Money? = null,
) : Product, ProductModel {
    /** The account's state: in use, or in the special state that payments leave out. */
    enum class State { ACTIVE, SPECIAL }

    /** The account's [number], under the name the phone list mapper reads. */
    val accountNumber: String? get() = number
}
