/*
 * Builds the display state of one entry in a loan list from its LoanScreenState. toItemModel maps
 * the entry to a selection key. buildItemInfo formats a loan product into a LoanCard with visible
 * texts, visibility flags and one combined accessibility string. updateState picks the card type
 * for the entry and publishes it through the state flow, which stays None until updateState is
 * first called.
 */
package app.loan.item

import stringutils.appendAll
import resources.ResourceManager
import app.loan.LoanProductBeanV2
import app.loan.card.LoanCardState
import app.loan.card.LoanScreenState
import app.loan.card.LoanSelection
import accessibility.AccessibilityHelper
import loanfeature.EfsLoanFeatureToggle
import kotlinx.coroutines.flow.MutableStateFlow
import calendar.CalendarDiffUtils
import ru.sber.nova.composecore.utils.segment.asText
import ru.sber.nova.composecore.utils.segment.toImageRes
import ru.sber.nova.composecore.utils.segment.toTextRes
import ru.sber.nova.composecore.utils.segment.toTextString
import formatting.formatDate
import formatting.formatMoney
import uitext.toPlainUiText
import uitext.toUiText

class LoanItemPresenter(
    val itemState: LoanScreenState,
    val accessibilityHelper: AccessibilityHelper,
    val resourceManager: ResourceManager,
    val efsLoanFeatureToggle: EfsLoanFeatureToggle
) {
    /**
     * Holds None until updateState runs; each call replaces the value with the card built for
     * itemState.
     */
    val state = MutableStateFlow<LoanCardState>(LoanCardState.None)

    fun toItemModel(): LoanSelection {
        // Loan and shared-loan entries both select by product id and loan type, order entries
        // select by order id, and every other state maps to LoanSelection.None.
        return when (itemState) {
            is LoanScreenState.SharedLoanState -> {
                LoanSelection.Loan(itemState.model.id, itemState.model.loanType)
            }
            is LoanScreenState.LoanState -> {
                LoanSelection.Loan(itemState.model.id, itemState.model.loanType)
            }
            is LoanScreenState.LoanOrderState -> {
                LoanSelection.LoanOrder(itemState.model.orderId)
            }
            else -> {
                LoanSelection.None
            }
        }
    }

    /**
     * Each money or date value is formatted twice, once for display and once for the spoken text.
     * An absent value gives empty strings plus a false visibility flag instead of failing.
     */
    fun buildItemInfo(loanProduct: LoanProductBeanV2): LoanCardState.LoanCard {
        val totalLoanDebt = loanProduct.totalLoanDebt
        val formattedTotalLoanDebt: String
        val formattedTotalLoanDebtWithoutDigitPoint: String
        if (totalLoanDebt != null) {
            formattedTotalLoanDebt = totalLoanDebt.formatMoney()
            val totalLoanDebtValue = totalLoanDebt.amount
            formattedTotalLoanDebtWithoutDigitPoint = accessibilityHelper.formatAmountForAccessibility(
                totalLoanDebtValue,
                loanProduct.currency,
                roublesNotToKopecks = true,
            )
        } else {
            formattedTotalLoanDebt = ""
            formattedTotalLoanDebtWithoutDigitPoint = ""
        }


        // Drawable of the loan icon, chosen by the loan type's ordinal
        val image = when (loanProduct.loanType.ordinal) {
            // Ordinal 0 and every unlisted ordinal, such as 4, share one drawable, and ordinals 1
            // and 2 share another; because the choice uses ordinal, reordering the loan type's
            // constants changes which icon each type gets.
            0 -> 2131235222
            1, 2 -> 2131234615
            3 -> 2131234917
            5 -> 2131235126
            6 -> 2131235124
            7 -> 2131234607
            else -> 2131235222
        }

        val nextPaymentDate = loanProduct.nextPaymentDate

        val nextPaymentSum = loanProduct.nextPaymentSum
        val formattedNextPaymentSum: String
        val formattedNextPaymentSumWithoutDigitPoint: String
        if (nextPaymentSum != null) {
            formattedNextPaymentSum = nextPaymentSum.formatMoney()
            val nextPaymentSumValue = nextPaymentSum.amount
            formattedNextPaymentSumWithoutDigitPoint = accessibilityHelper.formatAmountForAccessibility(
                nextPaymentSumValue,
                loanProduct.currency,
                roublesNotToKopecks = true,
            )
        } else {
            formattedNextPaymentSum = ""
            formattedNextPaymentSumWithoutDigitPoint = ""
        }


        val formattedNextPaymentDate: String
        val formattedNextPaymentDateDayFirstAlternate: String
        if (nextPaymentDate != null) {
            val dateFormatterParams = CalendarDiffUtils.Default

            // The short pattern is what the card shows; the long day-month-year form is used only
            // in the accessibility text.
            formattedNextPaymentDate = nextPaymentDate.formatDate("dd.MM.yy", dateFormatterParams)
            formattedNextPaymentDateDayFirstAlternate = nextPaymentDate.formatDate(
                "d MMMM yyyy",
                dateFormatterParams
            )
        } else {
            formattedNextPaymentDate = ""
            formattedNextPaymentDateDayFirstAlternate = ""
        }

        // The overdue text is shown, and spoken, only when the product has an overdue date; the
        // next-payment date and sum do not affect it.
        val hasNextPayment = loanProduct.overdueDate != null

        // Loaded even when hidden, because the card always carries the overdue text and only its
        // visibility flag changes.
        val overdueText = resourceManager.getString(R.string.efs_loan_cell_overdue_dialog)
        // An absent sharedText becomes empty here, while its visibility below still checks the
        // original field for null.
        val sharedText = loanProduct.sharedText.orEmpty()

        val description = loanProduct.title

        val showNextPaymentInfo = nextPaymentDate != null

        // appendAll adds the title, the spoken debt amount and the shared text in that order, then
        // the overdue text if any, then the next-payment sentence when a date exists. That
        // sentence gets an empty sum when a date is present but the sum is null.
        val formattedAccessibilityText = StringBuilder().apply {
            appendAll(description, formattedTotalLoanDebtWithoutDigitPoint, sharedText)
            if (hasNextPayment) {
                append(overdueText)
            }
            if (showNextPaymentInfo) {
                append(
                    resourceManager.formatString(
                        R.string.efs_loan_cell_talkback_stringer,
                        arrayOf(formattedNextPaymentSumWithoutDigitPoint, formattedNextPaymentDateDayFirstAlternate)
                    )
                )
            }
        }.toString()

        // The last two arguments are positional: the accessibility string and the loan type.
        return LoanCardState.LoanCard(
            amountText = formattedTotalLoanDebt.toPlainUiText(),
            subtitle = description.toPlainUiText(),
            icon = image.toImageRes(null),
            isNextPaymentSumVisible = nextPaymentSum != null,
            nextPaymentSumText = formattedNextPaymentSum.toPlainUiText(),
            isNextPaymentDateVisible = nextPaymentDate != null,
            nextPaymentDate = formattedNextPaymentDate.toPlainUiText(),
            overdueText = overdueText.asText().toUiText(),
            isOverdueTextVisible = hasNextPayment,
            sharedText = sharedText.asText().toUiText(),
            isSharedTextVisible = loanProduct.sharedText != null,
            formattedAccessibilityText,
            loanProduct.loanType
        )
    }

    fun updateState() {
        // Loan and shared-loan entries both become a LoanCard through buildItemInfo; the other
        // states map to fixed cards built from string resources, except order cards, which show
        // the order's own title and status.
        state.value = when (itemState) {
            is LoanScreenState.LoanState -> {
                buildItemInfo(itemState.model)
            }
            is LoanScreenState.WarningState -> {
                LoanCardState.WarningCard(
                    title = R.string.efs_loan_payment_delay_agreement_warning_head.toTextRes(),
                    subtitle = R.string.efs_loan_warning_can_help.toTextRes()
                )
            }
            is LoanScreenState.LoanOrderState -> {
                LoanCardState.OrderCard(
                    icon = R.drawable.ic_efs_loan_product_need_loan_outline_28.toImageRes(null),
                    title = itemState.model.title.toTextString(),
                    status = itemState.model.status.toTextString()
                )
            }
            is LoanScreenState.LoanOrderHeaderState -> {
                LoanCardState.LoanOrderHeaderState(
                    title = if (efsLoanFeatureToggle.isRequestsPaperEnabled()) {
                        R.string.efs_loan_requests_paper.toTextRes()
                    } else {
                        R.string.efs_loan_requests_section_header.toTextRes()
                    }
                )
            }
            is LoanScreenState.NoServiceState -> {
                LoanCardState.NoServiceCard(
                    title = R.string.efs_loan_no_loans_head.toTextRes(),
                    subtitle = R.string.efs_loan_no_sba_loan_text.toTextRes()
                )
            }
            is LoanScreenState.SharedLoanState -> {
                buildItemInfo(itemState.model)
            }
            is LoanScreenState.SharedLoanHeaderState -> {
                LoanCardState.SharedLoanHeaderState(R.string.efs_loan_credits_section_header.toTextRes())
            }
        }
    }
}
