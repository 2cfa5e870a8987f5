/*
 * Carries the mutable details of one loan payment order: borrower, agreement, debited account,
 * amount, currency and extra BduiLoanDetail rows.
 */
package app.loan

import app.bdui.BduiLoanDetail
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import java.math.BigDecimal

/**
 * Every property is a var; only orderId, periodType and additionalBDUILoanDetails are non-null.
 */
data class PaymentOrderDetails(
    var orderId: String,
    var title: String?,
    var borrowerFIO: String?,
    var paymentPeriod: String?,
    var paymentDay: String?,
    var loanAgreementNumber: String?,
    var loanAgreementOpenDate: String?,
    var accountNumber: String?,
    var accountName: String?,
    var accountPaySystemType: String?,
    var writeOfAmount: BigDecimal?,
    var periodType: PeriodType,
    var currency: MoneyCurrency?,
    var additionalBDUILoanDetails: List<BduiLoanDetail>
) : WorkflowMarker
