package products

import java.math.BigDecimal

/**
 * A product as the mobile-bank lists show it; [cardType] is null for a non-card product. The
 * onboarding shows its [productNumber], its own notifications [cost] (null where the offer's holds)
 * and its [icon].
 */
data class AccountItem @JvmOverloads constructor(
    val id: Long,
    val name: String?,
    val cardType: CardProduct.CardType? = null,
    /** Whether the product aggregates others (an aggregated product hands no id on to its settings). */
    val aggregated: Boolean = false,
    val productNumber: String = "",
    val cost: BigDecimal? = null,
    val icon: Int = 0,
) {
    fun isAggregated(): Boolean = aggregated

    fun number(): String = productNumber

    fun amount(): BigDecimal? = cost

    fun iconRes(): Int = icon
}
