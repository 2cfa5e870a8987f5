/*
 * Immutable state of the tips payment section: the chosen PayItem among the bottom-sheet list,
 * whether it is valid along with its error hint, the commission, and the checkbox texts and flags.
 */
package tips.details

import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList

internal data class TipsDetailsScreenPayUiModel(
    val title: String,
    val checkBoxBaseText: String,
    val checkBoxText: String,
    val isCheckBoxOn: Boolean,
    val isCheckBoxVisible: Boolean,
    val commission: BigDecimal,
    val selectedPayItem: PayItem,
    val isPayItemValid: Boolean,
    val payItemErrorHint: String,
    val bottomSheetTitle: String,
    val payItems: ImmutableList<PayItem>
)
