package products

/** A product as the mobile-bank lists show it; [cardType] is null for a non-card product. */
data class AccountItem @JvmOverloads constructor(
    val id: Long,
    val name: String?,
    val cardType: CardProduct.CardType? = null,
    /** Whether the product aggregates others (an aggregated product hands no id on to its settings). */
    val aggregated: Boolean = false,
) {
    fun isAggregated(): Boolean = aggregated
}
