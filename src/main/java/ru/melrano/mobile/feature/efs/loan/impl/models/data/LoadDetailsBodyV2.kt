/*
 * Holds the loan details payload that Jackson reads from JSON: the selected loan, the list of
 * loans, early repayments, restructuring, orders, promotions, screens, and optional card
 * properties, string-keyed references and header. Every property has a default, so Kotlin emits a
 * no-argument constructor, and Jackson fills each field through its annotated setter.
 */
package ru.melrano.mobile.feature.efs.loan.impl.models.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import loanmodels.CardProperties
import loanmodels.FilterChanged
import loanmodels.HeaderInfo
import ru.melrano.mobile.feature.efs.loan.impl.presentation.adapter.LoanItem
import loanmodels.OrderItem
import loanmodels.PromotionItem
import app.loan.ReferenceItem
import loanmodels.RestructuringInfo
import loanmodels.ScreenItem

/**
 * Unknown JSON keys are skipped. A key missing from the JSON keeps its default, so lists read as
 * empty rather than null, while card properties, references and header stay null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LoadDetailsBodyV2(
    @set:JsonProperty("loan") var loan: FilterChanged = FilterChanged(),
    @set:JsonProperty("loans") var loans: List<LoanItem> = listOf(),
    @set:JsonProperty("earlyRepayments") var earlyRepayments: List<EarlyRepayment> = listOf(),
    @set:JsonProperty("restructuring") var restructuring: RestructuringInfo = RestructuringInfo(),
    @set:JsonProperty("orders") var orders: List<OrderItem> = listOf(),
    @set:JsonProperty("promotions") var promotions: List<PromotionItem> = listOf(),
    @set:JsonProperty("loanDetailsCardProperties") var loanDetailsCardProperties: CardProperties? = null,
    @set:JsonProperty("references") var references: Map<String, ReferenceItem>? = null,
    @set:JsonProperty("screens") var screens: List<ScreenItem> = listOf(),
    @set:JsonProperty("header") var header: HeaderInfo? = null,
    @set:JsonProperty("disabledLogic") var disabledLogic: List<String> = emptyList(),
)
