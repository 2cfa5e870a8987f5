package app.product

/** One of the client's cards: its status, whether it is frozen, and its type. */
data class CardProduct(
    val cardStatus: CardStatus,
    val isFrozen: Boolean,
    val cardType: CardType,
) : Product {
    enum class CardStatus { ACTIVE, ISSUED }

    enum class CardType { DEBIT }
}
