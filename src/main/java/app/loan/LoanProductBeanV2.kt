/*
 * Newer loan product model where id, title, loanType, personRole and currency are required. Fields
 * marked JvmField appear to Java callers as plain public fields, with no getters.
 */
package app.loan

import java.math.BigDecimal
import java.util.Date
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import ru.melrano.mobile.core.models.data.base.money.Money

data class LoanProductBeanV2(val id: String,
                             @JvmField val title: String,
                             val loanType: LoanType,
                             val annuity: Boolean,
                             val rate: BigDecimal?,
                             @JvmField val nextPaymentDate: Date?,
                             @JvmField val nextPaymentSum: Money?,
                             @JvmField val overdueDate: Date?,
                             val personRole: PersonRole,
                             val isClickable: Boolean,
                             @JvmField val totalLoanDebt: Money?,
                             @JvmField val currency: MoneyCurrency,
                             val startDate: Date?,
                             val isSharedLoan: Boolean,
                             val personRoles: MutableList<PersonRole>,
                             val idThirdPersons: MutableList<String>,
                             val sharedText: String?) {

    /**
     * Computed on each read from personRoles, so it follows later changes to that mutable list; an
     * empty list gives false.
     */
    val hasConfidant: Boolean
        get() = personRoles.contains(PersonRole.CONFIDANT)
}
