/*
 * Groups payment statistics as a header plus four metric entries for the maximum, count, average
 * and sum of payments. Each metric stores its Int value beside a separate valueText string, and
 * nothing here keeps the two in agreement. Printing the whole block nests each part's own custom
 * toString label.
 */
package app.dashboard.model

data class SempStatInfo (
    val header: PaymentHeader,
    val maxPayment: MaxPaymentInfo,
    val numberOfPayments: NumberOfPaymentsInfo,
    val avgPayment: AvgPaymentInfo,
    val sumOfPayments: SumOfPaymentsInfo
) {
    /**
     * The printed label reads SempStatInfoDomainModel rather than the class name, and each field
     * prints through its own toString.
     */
    override fun toString(): String {
        return "SempStatInfoDomainModel(header=$header, maxPayment=$maxPayment, numberOfPayments=$numberOfPayments, avgPayment=$avgPayment, sumOfPayments=$sumOfPayments)"
    }

    /**
     * The maximum, average and sum entries share these same five fields, including currencySign.
     */
    data class MaxPaymentInfo(
        val title: String,
        val value: Int,
        val valueText: String,
        val currencySign: String,
        val voiceOver: String
    ) {

        override fun toString(): String {
            return "MaxPayment(title=$title, value=$value, valueText=$valueText, currencySign=$currencySign, voiceOver=$voiceOver)"
        }

    }

    /**
     * Same shape as the money entries but without currencySign.
     */
    data class NumberOfPaymentsInfo(
        val title: String,
        val value: Int,
        val valueText: String,
        val voiceOver: String
    ) {

        override fun toString(): String {
            return "NumberOfPayments(title=$title, value=$value, valueText=$valueText, voiceOver=$voiceOver)"
        }

    }

    data class AvgPaymentInfo(
        val title: String,
        val value: Int,
        val valueText: String,
        val currencySign: String,
        val voiceOver: String
    ) {

        override fun toString(): String {
            return "AvgPayment(title=$title, value=$value, valueText=$valueText, currencySign=$currencySign, voiceOver=$voiceOver)"
        }

    }

    data class SumOfPaymentsInfo(
        val title: String,
        val value: Int,
        val valueText: String,
        val currencySign: String,
        val voiceOver: String
    ) {

        override fun toString(): String {
            return "SumOfPayments(title=$title, value=$value, valueText=$valueText, currencySign=$currencySign, voiceOver=$voiceOver)"
        }

    }

    /**
     * Unlike the metric entries, it has a subtitle and no numeric value, and it prints as
     * Header(...), the label ListHeader and ScreenHeader also use.
     */
    data class PaymentHeader(
        val title: String,
        val subtitle: String,
        val voiceOver: String
    ) {
        override fun toString(): String {
            return "Header(title=$title, subtitle=$subtitle, voiceOver=$voiceOver)"
        }
    }
}
