/*
 * Maps the text values "1", "2" and "3" to the matching LoanPaymentStatus constants, and any other
 * value, including a missing one, to null.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.utils.jackson.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import loanpayment.LoanPaymentStatus

internal class LoanPaymentStatusDeserializer : StdDeserializer<LoanPaymentStatus?>(LoanPaymentStatus::class.java) {

    override fun deserialize(jp: JsonParser?, ctxt: DeserializationContext?): LoanPaymentStatus? {
        // Matching is on exact text, so "01" or " 1" fall to else and give null.
        return when (jp?.valueAsString) {
            "1" -> LoanPaymentStatus.STATUS_1
            "2" -> LoanPaymentStatus.STATUS_2
            "3" -> LoanPaymentStatus.STATUS_3
            else -> null
        }
    }
}
