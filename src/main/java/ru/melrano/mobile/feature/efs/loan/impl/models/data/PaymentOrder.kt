/*
 * Jackson-bound model of a loan payment order. Unknown JSON keys are ignored, and every field
 * starts with a default, so a payload missing some keys still yields an object. Dates, amounts and
 * codes are kept as raw strings.
 */
package ru.melrano.mobile.feature.efs.loan.impl.models.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentOrder(
    @set:JsonProperty("orderId")
    var orderId: String = "",
    @set:JsonProperty("title")
    var title: String? = null,
    @set:JsonProperty("borrowerFIO")
    var borrowerFIO: String = "",
    @set:JsonProperty("paymentPeriod")
    var paymentPeriod: String = "",
    @set:JsonProperty("paymentDay")
    var paymentDay: String = "",
    @set:JsonProperty("loanAgreementNumber")
    var loanAgreementNumber: String = "",
    @set:JsonProperty("loanAgreementOpenDate")
    var loanAgreementOpenDate: String = "",
    @set:JsonProperty("accountNumber")
    var accountNumber: String = "",
    @set:JsonProperty("accountName")
    var accountName: String = "",
    @set:JsonProperty("accountPaySystemType")
    var accountPaySystemType: String = "",
    @set:JsonProperty("writeOfAmount")
    var writeOfAmount: String = "",
    @set:JsonProperty("periodType")
    var periodType: String = "",
    @set:JsonProperty("currencyCode")
    var currencyCode: String = ""
)
