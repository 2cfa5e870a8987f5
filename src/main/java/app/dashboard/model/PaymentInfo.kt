/*
 * Groups a PaymentInfoHeader with an ArrayList of Payment entries into one value object. Both
 * nested types compare and hash field by field, and the outer equals and hashCode delegate to the
 * header and to ArrayList, so payment order matters. Payment keeps its amount and date as
 * preformatted strings, so equality is textual rather than numeric.
 */
package app.dashboard.model

import common.HashCombiner
import common.ToStringHelper
import lists.ListToStringHelper
import java.util.ArrayList

class PaymentInfo(val header: PaymentInfo.PaymentInfoHeader, val payments: ArrayList<PaymentInfo.Payment>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PaymentInfo) return false

        if (this.header != other.header) return false
        // ArrayList equals pairs payments by index, so lists of different length or order are
        // unequal even when they hold the same entries.
        if (this.payments != other.payments) return false

        return true
    }

    override fun hashCode(): Int {
        val result = header.hashCode() * 31
        // Because payments is a mutable ArrayList, changing its contents changes this hash.
        return payments.hashCode() + result
    }

    override fun toString(): String =
        ListToStringHelper.build(StringBuilder("PaymentInfo(header=").append(header).append(", payments="), payments, ")")

    class PaymentInfoHeader(val title: String, val voiceOver: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is PaymentInfo.PaymentInfoHeader) return false

            if (this.title != other.title) return false
            if (this.voiceOver != other.voiceOver) return false

            return true
        }

        override fun hashCode(): Int {
            val result = title.hashCode() * 31
            // Two-field hash of title times 31 plus voiceOver; e.g. title "a" and voiceOver "b"
            // (hashes 97 and 98) give 3105.
            return voiceOver.hashCode() + result
        }

        override fun toString(): String =
            ToStringHelper.build(StringBuilder("HeaderPaymentInfo(title=").append(title).append(", voiceOver="), voiceOver, ")")
    }

    class Payment(val paymentAmount: String, val paymentLabel: String, val voiceOver: String, val paymentDate: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is PaymentInfo.Payment) return false

            if (this.paymentAmount != other.paymentAmount) return false
            if (this.paymentLabel != other.paymentLabel) return false
            if (this.voiceOver != other.voiceOver) return false
            if (this.paymentDate != other.paymentDate) return false

            return true
        }

        override fun hashCode(): Int {
            // paymentAmount is a string, so "100" and "100.00" count as distinct amounts for both
            // equals and hashCode.
            var result = paymentAmount.hashCode() * 31
            result = HashCombiner.hashCombine(result, 31, paymentLabel)
            result = HashCombiner.hashCombine(result, 31, voiceOver)
            return paymentDate.hashCode() + result
        }

        override fun toString(): String =
                ToStringHelper.build(StringBuilder("Payment(paymentAmount=").append(paymentAmount).append(", paymentLabel=").append(paymentLabel).append(", voiceOver=").append(voiceOver).append(", paymentDate="), paymentDate, ")")
    }
}
