package app.taxpay2

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import app.talronex.callbacks.AnalyticTaxParameter
import app.talronex.callbacks.AutopayStatusForAnalytic
import shop.currency.ErrorAlertData

/**
 * Единая модель представления экрана оплаты налога.
 * Собирает все данные для экрана в одном объекте.
 *
 * @property header Заголовок экрана.
 * @property taxPayAnimationLoaderUrl Данные для загрузки анимации.
 * @property clientInfo Информация о клиенте (ucpId, инн).
 * @property taxInfo Информация об оплате.
 * @property bonusInfo Данные для отображение информации о бонусной программе.
 * @property autopay Данные для работы с автоплатежами. Может быть null.
 * @property taxMoneyBox Данные для работы с налоговой копилкой. Может быть null.
 * @property questions Элементы блока с вопросами.
 * @property paymentUnavailableAlert Данные для отображения алерта о недоступности оплаты.
 */
data class SempTaxPayInfo(
    val header: String,
    val taxPayAnimationLoaderUrl: String?,
    val clientInfo: ClientInfo,
    val taxInfo: TaxInfo,
    val bonusInfo: BonusInfo,
    val autopay: Autopay?,
    val taxMoneyBox: TaxMoneyBox?,
    val questions: Questions,
    val paymentUnavailableAlert: ErrorAlertData
) {

    /**
     * inn may be null, while ucpId is always present.
     */
    data class ClientInfo(
        val ucpId: String,
        val inn: String?
    )

    /**
     * Amounts are ready-to-show strings, not numbers. Button visibility is set by
     * payButtonVisible, separately from its text.
     */
    data class TaxInfo(
        val title: String,
        val integerPartOfSumWithComma: String,
        val decimalPartOfSum: String,
        val currencySymbol: String,
        val textTax: String,
        val tax: String,
        val deptText: String,
        val dept: String,
        val textInfo: String,
        val payButton: String,
        val payButtonVisible: Boolean,
        val codeService: String?,
        val analyticTaxParameter: AnalyticTaxParameter,
        val autopayStatusForAnalytic: AutopayStatusForAnalytic
    )

    data class BonusInfo(
        val bonus: String,
        @DrawableRes val icon: Int,
        @AttrRes val tint: Int,
        val textBonus: String,
        val infoBonusDate: String,
        val infoBonusText: String,
        val buttonText: String
    )

    /**
     * Sealed, so Edit and Create are the only variants and a when over Autopay needs no else
     * branch. A new variant would have to be handled at every such when.
     */
    sealed interface Autopay {
        /**
         * Declared here so callers can read the id without first checking which variant they hold.
         * Create also carries one.
         */
        val autopayId: Long
        /**
         * Параметры для отображения автоплатежа в режиме редактирования.
         *
         * @property action Действие на кнопке.
         * @property status Статус автоплатежа.
         * @property autopayDate Дата автоплатежа.
         * @property iconAutopayStatus Иконка статуса автоплатежа.
         */
        data class Edit(
            val action: AutopayAction,
            val status: DisplayMode,
            override val autopayId: Long,
            val autopayDate: String,
            @DrawableRes val iconAutopayStatus: Int
        ) : Autopay

        /**
         * Параметры для отображения автоплатежа в режиме создания.
         *
         * @property action Действие на кнопке.
         * @property status Статус автоплатежа.
         * @property autopayPayButton Текст кнопки для создания autopay.
         */
        data class Create(
            val action: AutopayAction,
            val status: DisplayMode,
            override val autopayId: Long,
            val autopayPayButton: String
        ) : Autopay
    }

    /**
     * tint is a theme attribute id, not a colour value, so it has to be resolved against the
     * current theme. balance and deeplink may be absent.
     */
    data class TaxMoneyBox(
        val title: String,
        val balance: String?,
        @DrawableRes val icon: Int,
        @AttrRes val tint: Int,
        val deeplink: String?,
        val errorDouble: ErrorDouble?
    ) {
        /**
         * Unlike the nullable TaxMoneyBox.deeplink, this deeplink is always present, so the error
         * state always has a target for its button.
         */
        data class ErrorDouble(
            val text: String,
            val description: String,
            @DrawableRes val icon: Int,
            val buttonText: String,
            val deeplink: String
        )
    }

    /**
     * Данные для блока вопросов.
     *
     * @property icon Иконка блока.
     * @property header Заголовок блока.
     * @property description Подзаголовок блока.
     * @property texts Вопросы и ответы.
     */
    data class Questions(
        @DrawableRes val icon: Int,
        val header: String,
        val description: String,
        val texts: List<Texts>
    ) {

        data class Texts(
            val question: String,
            val answer: String
        )
    }
}
