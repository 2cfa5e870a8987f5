/*
 * Loan product model in which every field is optional and has a default, so any subset of the data
 * builds a valid instance.
 */
package app.loan

import java.math.BigDecimal
import java.util.Date
import ru.melrano.mobile.core.models.data.base.money.Money

/**
 * operations and notifications are nullable lists, so callers have to tell null apart from empty.
 */
data class LoanProductBean(val id: String? = null,
                           val title: String? = null,
                           val alias: String? = null,
                           val loanType: LoanType? = null,
                           val annuity: Boolean = false,
                           val rate: BigDecimal? = null,
                           val nextPaymentDate: Date? = null,
                           val nextPaymentSum: Money? = null,
                           val overdueDate: Date? = null,
                           val personRole: PersonRole? = null,
                           val isClickable: Boolean = false,
                           val totalLoanDebt: Money? = null,
                           val operations: List<LoanOperation>? = null,
                           val notifications: List<LoanNotification>? = null)
