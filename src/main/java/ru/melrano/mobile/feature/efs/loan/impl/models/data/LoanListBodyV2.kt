/*
 * Holds the loan list response body as three separate sections (applications, loans and orders),
 * each with its own list, ReceiptStatus and tech-break message string, so one section can report
 * trouble while the others still bind.
 */
package ru.melrano.mobile.feature.efs.loan.impl.models.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped, a missing receive key reads as RECEIVED_ALL and a missing list binds
 * as empty.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LoanListBodyV2(
    @set:JsonProperty("applicationReceive")
    var applicationReceive: ReceiptStatus = ReceiptStatus.RECEIVED_ALL,

    @set:JsonProperty("applicationTechBreakMessage")
    var applicationTechBreakMessage: String = "",

    @set:JsonProperty("applications")
    var applications: List<LoanListApplication> = emptyList(),

    @set:JsonProperty("loanListReceive")
    var loanListReceive: ReceiptStatus = ReceiptStatus.RECEIVED_ALL,

    @set:JsonProperty("loanListTechBreakMessage")
    var loanListTechBreakMessage: String = "",

    @set:JsonProperty("loans")
    var loans: List<LoanListHeaderV2> = emptyList(),

    @set:JsonProperty("orderListReceive")
    var orderListReceive: ReceiptStatus = ReceiptStatus.RECEIVED_ALL,

    @set:JsonProperty("orderListTechBreakMessage")
    var orderListTechBreakMessage: String = "",

    @set:JsonProperty("orders")
    var orders: List<LoanListOrder> = emptyList(),
)
