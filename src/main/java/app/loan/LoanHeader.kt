/*
 * Summary of one loan, built by the LoanMappers extension functions from loan details, payment
 * orders or tab items. Only id, type and title are required, and fromLoanItem sets notFull because
 * it has only an id and a type.
 */
package app.loan

import java.math.BigDecimal
import ru.melrano.mobile.core.models.data.base.money.Amount

data class LoanHeader(val id: String,
                      val type: LoanType,
                      val title: String,
                      val isSharedLoan: Boolean = false,
                      val amount: Amount? = null,
                      val rate: BigDecimal? = null,
                      val description: String? = null,
                      val borrowerName: String? = null,
                      val notFull: Boolean = false) {
    /** The key the loan's screens know it by: its id. */
    fun key(): String = id
}
