/*
 * Describes one tip choice: its type, title, BigDecimal value and commission, and whether it
 * starts selected.
 */
package tips.model

import java.math.BigDecimal

data class TipsValueModel(
    val type: SegmentTextUtils,
    val title: String,
    val value: BigDecimal,
    val commissionValue: BigDecimal,
    val selectedDefault: Boolean
)
