package semp.taxpay

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class SempTaxPayPageBean @JsonCreator constructor(
    @JsonProperty("taxPayAnimationLoaderUrl")
    val taxPayAnimationLoaderUrl: String?,
    @JsonProperty("header")
    val header: String?,
    @JsonProperty("clientInfo")
    val clientInfo: ClientInfo?,
    @JsonProperty("taxInfo")
    val taxInfo: TaxInfo?,
    @JsonProperty("bonusInfo")
    val bonusInfo: BonusInfo?,
    @JsonProperty("autopay")
    val autopay: Autopay?,
    @JsonProperty("taxMoneyBox")
    val taxMoneyBox: TaxMoneyBox?,
    @JsonProperty("questions")
    val questions: Questions?,
    @JsonProperty("paymentUnavailableAlert")
    val paymentUnavailableAlert: PaymentUnavailableAlert?,
) {

    /**
     * Both identifiers are kept as raw strings with no format checks, and either may be null.
     */
    data class ClientInfo @JsonCreator constructor(
        @JsonProperty("ucpId")
        val ucpId: String?,
        @JsonProperty("inn")
        val inn: String?,
    )

    /**
     * Amounts such as totalSum, tax and dept stay as the text received, so nothing here parses or
     * formats them. payButtonVisible is a nullable Boolean, so an absent key gives null, which
     * callers must tell apart from an explicit false.
     */
    data class TaxInfo @JsonCreator constructor(
        @JsonProperty("title")
        val title: String?,
        @JsonProperty("totalSum")
        val totalSum: String?,
        @JsonProperty("textTax")
        val textTax: String?,
        @JsonProperty("tax")
        val tax: String?,
        @JsonProperty("deptText")
        val deptText: String?,
        @JsonProperty("dept")
        val dept: String?,
        @JsonProperty("textInfo")
        val textInfo: String?,
        @JsonProperty("payButton")
        val payButton: String?,
        @JsonProperty("payButtonVisible")
        val payButtonVisible: Boolean?,
        @JsonProperty("codeService")
        val codeService: String?,
    )

    /**
     * Every field is display text or an icon reference. infoBonusDate is a string, so it is not
     * parsed as a date.
     */
    data class BonusInfo @JsonCreator constructor(
        @JsonProperty("bonus")
        val bonus: String?,
        @JsonProperty("icon")
        val icon: String?,
        @JsonProperty("textBonus")
        val textBonus: String?,
        @JsonProperty("infoBonusDate")
        val infoBonusDate: String?,
        @JsonProperty("infoBonusText")
        val infoBonusText: String?,
        @JsonProperty("buttonText")
        val buttonText: String?,
    )

    /**
     * The JSON key autopayStatus is read into the property status, so code must use the key name
     * when matching the payload.
     */
    data class Autopay @JsonCreator constructor(
        @JsonProperty("action")
        val action: String?,
        @JsonProperty("autopayStatus")
        val status: String?,
        @JsonProperty("autopayId")
        val autopayId: String?,
        @JsonProperty("autopayPayButton")
        val autopayPayButton: String?,
        @JsonProperty("autopayDate")
        val autopayDate: String?,
        @JsonProperty("iconAutopayStatus")
        val iconAutopayStatus: String?,
    )

    /**
     * The key moneyBoxButton fills title. title and iconMoneyBox are non-null Kotlin types, so a
     * payload lacking either key makes deserialization fail, unlike the nullable fields.
     */
    data class TaxMoneyBox @JsonCreator constructor(
        @JsonProperty("moneyBoxButton")
        val title: String,
        @JsonProperty("balance")
        val balance: String?,
        @JsonProperty("iconMoneyBox")
        val iconMoneyBox: String,
        @JsonProperty("deeplink")
        val deeplink: String?,
        @JsonProperty("errorDouble")
        val errorDouble: ErrorDouble?,
    ) {

        // Every field is non-null, so a partial errorDouble object fails to deserialize. The key
        // deeplinkSavings fills deeplink.
        data class ErrorDouble @JsonCreator constructor(
            @JsonProperty("text")
            val text: String,
            @JsonProperty("description")
            val description: String,
            @JsonProperty("icon")
            val icon: String,
            @JsonProperty("buttonText")
            val buttonText: String,
            @JsonProperty("deeplinkSavings")
            val deeplink: String,
        )
    }

    /**
     * texts may be null as well as empty, so callers need to handle both cases.
     */
    data class Questions @JsonCreator constructor(
        @JsonProperty("header")
        val header: String?,
        @JsonProperty("description")
        val description: String?,
        @JsonProperty("texts")
        val texts: List<Texts>?,
    ) {

        /**
         * One question with its answer, and either part may be null.
         */
        data class Texts @JsonCreator constructor(
            @JsonProperty("question")
            val question: String?,
            @JsonProperty("answer")
            val answer: String?,
        )
    }

    /**
     * All four fields are optional text or icon references read straight from the JSON keys of the
     * same names.
     */
    data class PaymentUnavailableAlert @JsonCreator constructor(
        @JsonProperty("title")
        val title: String?,
        @JsonProperty("text")
        val text: String?,
        @JsonProperty("icon")
        val icon: String?,
        @JsonProperty("buttonText")
        val buttonText: String?,
    )
}
