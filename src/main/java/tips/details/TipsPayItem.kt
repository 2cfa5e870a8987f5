/*
 * Describes one payment option, holding its amount as display text and as a BigDecimal.
 */
package tips.details

import java.math.BigDecimal

data class TipsPayItem(
    val id: String,
    val stringValue: String,
    val value: BigDecimal,
    val description: String,
    val icon: Int,
    val iconColor: String,
    val maskBalance: Boolean
)
