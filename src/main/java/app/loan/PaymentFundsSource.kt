/*
 * Groups payment resources as cards, accounts and a combined list, plus three optional flags about
 * hiding, extra sources and account changes.
 */
package app.loan

data class PaymentFundsSource(
    val cards: ArrayList<PaymentResourceV2>,
    val accounts: ArrayList<PaymentResourceV2>,
    val all: ArrayList<PaymentResourceV2>,
    val hasHidePaymentFundsSource: Boolean?,
    val hasAdditionalSource: Boolean?,
    val isAllowedAccountChange: Boolean?
)
