/*
 * Immutable Jackson model of a planned payment schedule: a list of payments, three total amounts
 * and optional additional information. Jackson builds it through the @JsonCreator constructor and
 * skips unknown keys. Each amount is parsed by BigDecimalDeserializer.
 */
package ru.melrano.mobile.feature.efs.loan.impl.models.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import ru.melrano.mobile.feature.efs.loan.impl.presentation.utils.jackson.deserializer.BigDecimalDeserializer
import java.math.BigDecimal

/**
 * JSON keys amount, debtAmount and interestAmount map to totalAmount, totalDebtAmount and
 * totalInterestAmount, so renaming the Kotlin properties leaves the wire format unchanged. Only
 * additionalInformation is nullable and defaults to null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PlannedScheduleResponseBody @JsonCreator constructor(
    @param:JsonProperty("payments")
    val payments: List<LoanPaymentResponse>,

    @param:JsonProperty("amount")
    @param:JsonDeserialize(using = BigDecimalDeserializer::class)
    val totalAmount: BigDecimal,

    @param:JsonProperty("debtAmount")
    @param:JsonDeserialize(using = BigDecimalDeserializer::class)
    val totalDebtAmount: BigDecimal,

    @param:JsonProperty("interestAmount")
    @param:JsonDeserialize(using = BigDecimalDeserializer::class)
    val totalInterestAmount: BigDecimal,

    @param:JsonProperty("additionalInformation")
    val additionalInformation: AdditionalInformationResponse? = null
)
