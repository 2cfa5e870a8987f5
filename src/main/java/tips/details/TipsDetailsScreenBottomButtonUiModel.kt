/*
 * Immutable state of the bottom buttons: whether confirm is disabled, the base and current
 * positive titles with its amount, and the negative title.
 */
package tips.details

import java.math.BigDecimal

internal data class TipsDetailsScreenBottomButtonUiModel(
    val disableConfirmButton: Boolean,
    val forceUseBaseTitle: Boolean,
    val positiveButtonBaseTitle: String,
    val positiveButtonCurrentTitle: String,
    val positiveButtonValue: BigDecimal,
    val negativeButtonTitle: String,
)
