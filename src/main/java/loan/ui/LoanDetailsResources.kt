/*
 * Wraps a ResourceManager and one LoanDetails to build the screen's overdue date and amount texts.
 * Its companion formats the analytics event strings used by the banner and button builders.
 */
package loan.ui

import formatting.LoanAmountFormatter
import androidx.annotation.StringRes
import dates.DateUtils.Converter
import java.math.BigDecimal
import app.loan.LoanDetails
import money.EribMoneyParser
import resources.ResourceManager
import ru.melrano.mobile.core.models.data.base.money.TextFormatter

class LoanDetailsResources(val resourceManager: ResourceManager, val details: LoanDetails) {

    /**
     * An overdueDate that does not parse gives an empty string rather than a sentence with a blank
     * date.
     */
    fun getDateText(): String =
        Converter.parseDate(details.overdueDate)?.let { date ->
            getFormattedString(R.string.loan_details_overdue_passed_since, Converter.formatDate(date))
        }.orEmpty()

    fun getOverdueDebtText(): String {
        // A null parse result falls back to zero, so the text still renders, with a zero amount in
        // the loan's currency.
        val amount = EribMoneyParser.parse(details.currency, details.fineAmount)?.amount ?: BigDecimal.ZERO
        return getFormattedString(
            R.string.loan_details_overdue_sum_dail,
            LoanAmountFormatter.format(TextFormatter(amount = amount, currency = details.currency))
        )
    }

    fun getString(@StringRes stringId: Int): String = resourceManager.getString(stringId)

    fun getFormattedString(@StringRes stringId: Int, vararg formatArgs: Any?): String =
        resourceManager.getFormattedString(stringId, formatArgs)

    companion object {
        // @JvmStatic lets Java code call these helpers as static methods. trackScreenShow always
        // returns "LoanDetails Screen overdueDebt Show".
        @JvmStatic
        fun trackScreenShow(): String = String.format("LoanDetails Screen %s Show", "overdueDebt")

        @JvmStatic
        fun trackNotificationDetailsClick(notificationCode: String): String =
            String.format("LoanDetails ClientNotificationCenter %s Notification Details Click", notificationCode)

        // Fills a fixed template: for example, trackPromotionShow("overdueDebtForfeit") gives
        // "LoanDetails overdueDebt Promotions overdueDebtForfeit Show".
        @JvmStatic
        fun trackPromotionShow(type: String): String =
            String.format("LoanDetails overdueDebt Promotions %s Show", type)

        @JvmStatic
        fun trackPromotionButtonShow(promotionCode: String): String =
            String.format("LoanDetails overdueDebt Promotions %s Button Show", promotionCode)

        @JvmStatic
        fun trackPromotionButtonClick(promotionCode: String): String =
            String.format("LoanDetails overdueDebt Promotions %s Button Click", promotionCode)
    }
}
