/*
 * Models a payment statistics JSON body that Jackson builds through annotated constructors: one
 * header block plus four stat blocks for the largest payment, the payment count, the average and
 * the total. Each stat pairs an integer value with display text and a voice-over string, and
 * nested objects are built before the outer one.
 */
package app.clients

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class PaymentSummaryResponse @JsonCreator constructor(
    @param:JsonProperty("header") val header: StatHeader,
    @param:JsonProperty("maxPayment") val maxPayment: MaxPayment,
    @param:JsonProperty("numberOfPayments") val numberOfPayments: NumberOfPayments,
    @param:JsonProperty("avgPayment") val avgPayment: AvgPayment,
    @param:JsonProperty("sumOfPayments") val sumOfPayments: SumOfPayments
) {

    /**
     * Replaces the generated data-class text with a fixed label, printing each nested block
     * through its own toString.
     */
    override fun toString(): String =
        "SempStatInfoComboResponse(header=$header, maxPayment=$maxPayment, numberOfPayments=$numberOfPayments, avgPayment=$avgPayment, sumOfPayments=$sumOfPayments)"

    /**
     * Texts for the summary's heading; all three are non-nullable, so a null or absent key makes
     * construction fail.
     */
    data class StatHeader @JsonCreator constructor(
        @param:JsonProperty("title") val title: String,
        @param:JsonProperty("subtitle") val subtitle: String,
        @param:JsonProperty("voiceOver") val voiceOver: String
    ) {
        /**
         * Overridden so logs show a short label instead of the class name.
         */
        override fun toString(): String =
            "Header(title=$title, subtitle=$subtitle, voiceOver=$voiceOver)"
    }

    /**
     * Only currencySign is nullable, so the JSON may omit it or send null.
     */
    data class MaxPayment @JsonCreator constructor(
        @param:JsonProperty("title") val title: String,
        @param:JsonProperty("value") val value: Int,
        @param:JsonProperty("valueText") val valueText: String,
        @param:JsonProperty("currencySign") val currencySign: String?,
        @param:JsonProperty("voiceOver") val voiceOver: String
    )

    /**
     * Has no currencySign field, unlike the three money stats.
     */
    data class NumberOfPayments @JsonCreator constructor(
        @param:JsonProperty("title") val title: String,
        @param:JsonProperty("value") val value: Int,
        @param:JsonProperty("valueText") val valueText: String,
        @param:JsonProperty("voiceOver") val voiceOver: String
    )

    /**
     * Same shape as MaxPayment; value is an Int, so any fraction must fit into whole units or
     * valueText.
     */
    data class AvgPayment @JsonCreator constructor(
        @param:JsonProperty("title") val title: String,
        @param:JsonProperty("value") val value: Int,
        @param:JsonProperty("valueText") val valueText: String,
        @param:JsonProperty("currencySign") val currencySign: String?,
        @param:JsonProperty("voiceOver") val voiceOver: String
    )

    data class SumOfPayments @JsonCreator constructor(
        @param:JsonProperty("title") val title: String,
        @param:JsonProperty("value") val value: Int,
        @param:JsonProperty("valueText") val valueText: String,
        @param:JsonProperty("currencySign") val currencySign: String?,
        @param:JsonProperty("voiceOver") val voiceOver: String
    )

}
