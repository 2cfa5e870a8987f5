package products

/** One of the client's cards: its [type], and whether the bank [promoted] it. */
data class CardProduct @JvmOverloads constructor(
    override val id: Long,
    val type: CardType?,
    val name: String? = null,
    val promoted: Boolean = false,
) : Product {
    enum class CardType { DEBIT, CREDIT, VIRTUAL, PREPAID }
}
