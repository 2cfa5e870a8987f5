/*
 * Extension functions that map three loan sources into LoanHeader, filling gaps with defaults.
 */
package app.loan

import formatting.AmountFormat
import ru.melrano.mobile.core.models.data.base.money.Money

fun PaymentOrderDetails.helpLoanHeader(defaultTitle: String): LoanHeader {
    return LoanHeader(id = this.orderId,
            type = LoanType.HELP_WITH_LOAN,
            title = this.title ?: defaultTitle)
}

/**
 * A null loanType becomes LoanType.DEFAULT and a null title becomes an empty string. A missing
 * currentAmount leaves amount null, and an empty rate string gives a null rate instead of being
 * parsed.
 */
fun LoanDetails.toLoanHeader(): LoanHeader {
    return LoanHeader(id = this.id,
            type = this.loanType ?: LoanType.DEFAULT,
            title = this.title ?: "",
            isSharedLoan = this.isSharedLoan ?: false,
            amount = this.currentAmount?.let { AmountFormat.parseAmount(it, true) }?.let { Money(it, this.currency) },
            rate = this.rate?.takeIf { it.length > 0 }?.let { AmountFormat.parseAmount(it, true) })
}

/**
 * The title is empty and notFull is true, since tab data carries only an id and a type.
 */
fun LoanItemDataForTab.fromLoanItem(): LoanHeader {
    return LoanHeader(id = this.loanId,
            type = LoanType.fromValue(this.loanType),
            title = "",
            notFull = true)
}
