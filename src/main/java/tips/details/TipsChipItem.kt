/*
 * Immutable state of one tips chip: its labels, BigDecimal amount and commission, chip type, and
 * its loading, selection and checkbox flags.
 */
package tips.details

import java.math.BigDecimal

internal data class TipsChipItem(
    val title: String,
    val stringValue: String,
    val value: BigDecimal,
    val commission: BigDecimal,
    val type: TipsChipType,
    val isLoadingState: Boolean,
    val isSelected: Boolean,
    val isCheckBoxVisible: Boolean,
    val isCheckBoxOn: Boolean,
)
