/*
 * Holds the text and BigDecimal bounds for entering a custom tip, with a validity flag.
 */
package tips.details

import java.math.BigDecimal

/**
 * Nothing here checks tipsValue against the min and max bounds.
 */
data class TipsDetailsScreenChooseOwnTipsValueUiModel(
    val ownChipsTitle: String,
    val processTipsValue: String,
    val tipsValue: BigDecimal,
    val isValidState: Boolean,
    val minMaxHint: String,
    val minTipsValue: BigDecimal,
    val maxTipsValue: BigDecimal,
    val errorHintTitle: String,
    val confirmText: String,
)
