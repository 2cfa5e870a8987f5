/*
 * Groups the tax payment screen's data into nested blocks: client, tax totals, bonus, autopayment,
 * questions and money box, plus the alert used when payment is unavailable. Only autopay and
 * taxMoneyBox are nullable; every other block is always set. The autopayment block is a sealed
 * choice between editing an existing autopayment and offering to create one, so code that reads it
 * must handle both variants.
 */
package app.taxpay2

import shop.currency.ErrorAlertData
import app.talronex.callbacks.AutopayStatus
import app.talronex.callbacks.TaxDebtStatus

/**
 * The tax payment screen's model, as TaxPayScreenLoader builds it from the loaded page: texts ready
 * to show, drawables and tints as resource ids.
 */
data class TaxPayInfo(
    val title: String,
    val urlAnimationLoader: String?,
    val clientInfo: ClientInfo,
    val taxInfo: TaxInfo,
    val bonusInfo: BonusInfo,
    val autopay: Autopay?,
    val questions: Questions,
    val taxMoneyBox: TaxMoneyBox?,
    val paymentUnavailableAlert: ErrorAlertData,
) {
    data class ClientInfo(
        val ucpId: String,
        val inn: String?,
    )

    /**
     * Amounts arrive as display strings, not numbers, and the total comes split into three
     * strings: a large part, a small part and the currency symbol. debtState and autopayState use
     * the typealiased analytics enums, so the same values serve both the screen and analytics.
     */
    data class TaxInfo(
        val folderName: String,
        val totalSumBigCharacter: String,
        val totalSumSmallCharacter: String,
        val totalSumCurrencySymbol: String,
        val taxText: String,
        val taxSum: String,
        val deptText: String,
        val deptSum: String,
        val textInfo: String,
        val payButtonText: String,
        val payButtonEnable: Boolean,
        val codeSemp: String?,
        val debtState: TaxDebtStatus,
        val autopayState: AutopayStatus,
    )

    data class BonusInfo(
        val iconResId: Int,
        val iconColorTint: Int,
        val bonusContent: String,
        val bonusTitle: String,
        val infoBonusTitle: String,
        val infoBonusText: String,
        val buttonText: String,
    )

    /** The autopayment block: an existing autopayment to edit, or a button to create one. */
    sealed interface Autopay {
        /**
         * These three members are shared by both variants, so code can read the action, mode and
         * id without checking which variant it holds.
         */
        val action: AutopayAction
        val mode: DisplayMode
        val autopayId: Long
    }

    data class AutopayEdit(
        override val action: AutopayAction,
        override val mode: DisplayMode,
        override val autopayId: Long,
        val autopayDate: String,
        val iconResource: Int,
    ) : Autopay

    /**
     * This variant offers to create an autopayment, yet it still carries an autopayId because the
     * interface requires every variant to have one.
     */
    data class AutopayCreate(
        override val action: AutopayAction,
        override val mode: DisplayMode,
        override val autopayId: Long,
        val autopayButton: String,
    ) : Autopay

    data class Questions(
        val iconResId: Int,
        val header: String,
        val description: String,
        val questions: List<QuestionText>,
    ) {
        data class QuestionText(
            val header: String,
            val body: String,
        )
    }

    /**
     * boxAmount, screenDeeplink and errorDouble are each nullable on their own, so any one may be
     * missing while the others are set.
     */
    data class TaxMoneyBox(
        val title: String,
        val boxAmount: String?,
        val cover: Int,
        val imageColorFilter: Int,
        val screenDeeplink: String?,
        val errorDouble: ErrorDouble?,
    ) {
        /**
         * Holds the texts, image and link of the error block.
         */
        data class ErrorDouble(
            val title: String,
            val description: String,
            val imageVector: Int,
            val deeplinkButtonText: String,
            val deeplink: String,
        )
    }
}
