/*
 * Describes, as a closed set of immutable variants, what one item of a loan list can show:
 * nothing, one of two header kinds, a loan card, a no-service or warning message, or an order
 * card. Because the interface is sealed, a renderer can branch over every variant exhaustively.
 */
package app.loan.card

import app.loan.LoanType
import kotlinx.collections.immutable.PersistentList
import ru.sber.nova.composecore.utils.segment.Image
import ru.sber.nova.composecore.utils.segment.Text

sealed interface LoanCardState {

    data object None : LoanCardState

    @JvmInline
    value class SharedLoanHeaderState(
        val title: Text.TextRes,
    ) : LoanCardState

    @JvmInline
    value class LoanOrderHeaderState(
        val title: Text.TextRes,
    ) : LoanCardState

    /**
     * Each is*Visible flag decides whether its paired text list is shown, so hidden parts still
     * carry values; the divider shows unless it is set to false.
     */
    data class LoanCard(
        val amountText: PersistentList<Text>,
        val subtitle: PersistentList<Text>,
        val icon: Image.ImageRes,
        val isNextPaymentSumVisible: Boolean,
        val nextPaymentSumText: PersistentList<Text>,
        val isNextPaymentDateVisible: Boolean,
        val nextPaymentDate: PersistentList<Text>,
        val overdueText: PersistentList<Text>,
        val isOverdueTextVisible: Boolean,
        val sharedText: PersistentList<Text>,
        val isSharedTextVisible: Boolean,
        val talkback: String,
        val loanType: LoanType,
        val isDividerVisible: Boolean = true,
    ) : LoanCardState

    data class NoServiceCard(
        val title: Text.TextRes,
        val subtitle: Text.TextRes,
    ) : LoanCardState

    data class WarningCard(
        val title: Text.TextRes,
        val subtitle: Text.TextRes,
    ) : LoanCardState

    data class OrderCard(
        val title: Text.TextString,
        val isStatusVisible: Boolean = true,
        val status: Text.TextString,
        val isIconVisible: Boolean = true,
        val icon: Image.ImageRes,
        val isDividerVisible: Boolean = true,
    ) : LoanCardState
}
