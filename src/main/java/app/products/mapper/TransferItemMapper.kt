/*
 * Maps an EfsBean transfer into a SempMyIncomeListItem.Transfer for the income list. It picks a
 * display recipient, a "+"-prefixed amount and two date strings. The sender with its mask stripped
 * is used for transfers between distinct resources, and for shared or deposit-closing transfers
 * whose ends differ. Otherwise the first non-blank value among correspondent, to and from is used,
 * and finally the description. The status icon and text are always the success resources.
 */
package app.products.mapper

import app.efs.model.EfsBean
import formatting.LoanAmountFormatter
import app.ui.format.DateFormatter
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.trancfermoneylist.SempMyIncomeListItem

/**
 * Преобразует операцию перевода в элемент списка доходов.
 *
 * Формат суммы: "+" + LoanAmountFormatter.formatMoney(operationAmount)
 */
class TransferItemMapper(
    private val calendarUtils: DateFormatter
) {

    /**
     * Преобразует EfsBean → Transfer item.
     *
     * @param transfer    запись перевода.
     * @param isFirstItem флаг, передаваемый в элемент списка.
     * @return            [SempMyIncomeListItem.Transfer]
     */
    fun mapTransfer(transfer: EfsBean, isFirstItem: Boolean): SempMyIncomeListItem.Transfer {
        val id             = transfer.uohId
        val from           = transfer.from
        val to             = transfer.to
        val correspondent  = transfer.correspondent
        val fromResourceId = transfer.fromResourceId
        val toResourceId   = transfer.toResourceId
        // Missing or equal resource ids do not count. Example: ids 5 and 7 qualify, but 5 and 5 do
        // not.
        val isBetweenResources = fromResourceId != null && toResourceId != null && fromResourceId != toResourceId

        // Для переводов между разными ресурсами, общих операций и закрытия вклада
        // берётся отправитель без маски номера ("••• 1234")
        val recipient = if (isBetweenResources
            || (transfer.isShared && hasDistinctEnds(transfer))
            || (transfer.form == "UfsDepositClose" && hasDistinctEnds(transfer))
        ) {
            // Example: a from value of "Card •••• 1234" becomes "Card". A null sender yields an
            // empty string.
            CARD_MASK_REGEX.replace(from ?: "", "").trim()
        } else if (!correspondent.isNullOrBlank()) {
            correspondent
        } else if (!to.isNullOrBlank()) {
            to
        } else if (!from.isNullOrBlank()) {
            from
        } else {
            transfer.description
        }
        val transferType   = transfer.description

        // A null operationAmount gives an empty amount text rather than a lone "+".
        val amountText = transfer.operationAmount?.let { money ->
            "+" + LoanAmountFormatter.formatMoney(money)
        } ?: ""

        val bankIcon       = transfer.imageUrl

        // The same date is formatted twice: as an ISO string from its time value, and as a
        // relative day-month label.
        val isoDateString    = calendarUtils.formatIsoDate(transfer.date.time)
        val displayDateTime  = calendarUtils.formatRelativeDayMonth(transfer.date)

        val efsType = transfer.form
        return SempMyIncomeListItem.Transfer(
            id,
            recipient,
            transferType,
            amountText,
            bankIcon,
            isFirstItem,
            R.drawable.icon_24_pictogram_success,
            R.string.ml_spending_success,
            isoDateString,
            displayDateTime,
            efsType
        )
    }

    /**
     * Returns true only when both ends are present and differ. This qualifies shared and
     * deposit-close transfers for the mask-stripped sender.
     */
    private fun hasDistinctEnds(transfer: EfsBean): Boolean {
        val from = transfer.from
        val to = transfer.to
        return from != null && to != null && from != to
    }

    companion object {
        /**
         * Маска номера в конце строки: точки "•" и следующие за ними цифры.
         */
        val CARD_MASK_REGEX = Regex("(\u2022+\\s*)[0-9]*$")
    }
}
