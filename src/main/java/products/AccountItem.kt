package products

/** A product as the mobile-bank lists show it; [cardType] is null for a non-card product. */
data class AccountItem @JvmOverloads constructor(
    val id: Long,
    val name: String?,
    val cardType: CardProduct.CardType? = null,
)
