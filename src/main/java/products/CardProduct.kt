package products

/**
 * One of the client's cards: its [type], whether the bank [promoted] it, its [state] and whether
 * the client [hidden] it.
 */
data class CardProduct @JvmOverloads constructor(
    override val id: Long,
    val type: CardType?,
    val name: String? = null,
    val promoted: Boolean = false,
    @JvmField val state: State = State.ACTIVE,
    @JvmField val hidden: Boolean = false,
    @JvmField val role: Role = Role.PRIMARY,
) : Product, ProductModel {
    enum class CardType { DEBIT, CREDIT, VIRTUAL, PREPAID }

    /** The card's [type], as the Java predicates read it. */
    @JvmField val cardType: CardType? = type

    /** Whether the card is the holder's own (primary) or an additional card issued on the account (secondary). */
    enum class Role { PRIMARY, SECONDARY }

    /** The card's state: in use, or in the special state that payments leave out. */
    enum class State { ACTIVE, SPECIAL }

    /** The number of the account the card is linked to; null when it is linked to none. */
    var accountNumber: String? = null

    /** Whether the card is linked to an account ([accountNumber]). */
    val isLinkedToAccount: Boolean get() = accountNumber != null
}
