/*
 * Describes one loan payment, which Jackson reads through the annotated constructor. The JSON keys
 * year, date, sum, debt, interest and forfeit are mapped onto differently named properties. Money
 * amounts are parsed by BigDecimalDeserializer, and the status is parsed by
 * LoanPaymentStatusDeserializer, not by Jackson's default handling.
 */
package ru.melrano.mobile.feature.efs.loan.impl.models.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import java.math.BigDecimal

import loanpayment.LoanPaymentStatus

import ru.melrano.mobile.feature.efs.loan.impl.presentation.utils.jackson.deserializer.BigDecimalDeserializer
import ru.melrano.mobile.feature.efs.loan.impl.presentation.utils.jackson.deserializer.LoanPaymentStatusDeserializer

/**
 * Unknown keys are skipped. Only paymentStatus and forfeitAmount are nullable and default to null;
 * the other parameters have no defaults. forfeitAmount is the only var, so it can be reassigned
 * after parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LoanPaymentResponse @JsonCreator constructor(
    @param:JsonProperty("paymentStatus")
    @param:JsonDeserialize(using = LoanPaymentStatusDeserializer::class)
    val paymentStatus: LoanPaymentStatus? = null,

    @param:JsonProperty("year")
    val paymentYear: Int,

    @param:JsonProperty("date")
    val paymentDate: String,

    @param:JsonProperty("remainDebt")
    @param:JsonDeserialize(using = BigDecimalDeserializer::class)
    val remainDebt: BigDecimal,

    @param:JsonProperty("sum")
    @param:JsonDeserialize(using = BigDecimalDeserializer::class)
    val paymentSum: BigDecimal,

    @param:JsonProperty("debt")
    @param:JsonDeserialize(using = BigDecimalDeserializer::class)
    val debtAmount: BigDecimal,

    @param:JsonProperty("interest")
    @param:JsonDeserialize(using = BigDecimalDeserializer::class)
    val interestAmount: BigDecimal,

    @param:JsonProperty("forfeit")
    @param:JsonDeserialize(using = BigDecimalDeserializer::class)
    var forfeitAmount: BigDecimal? = null,
)
