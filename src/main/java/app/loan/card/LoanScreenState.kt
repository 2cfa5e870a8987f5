/*
 * Closed set of loan card screen states, which lets a `when` over it be exhaustive. Four data
 * objects carry no data. Three inline value classes each wrap either a `LoanProductBeanV2` or a
 * `LoanModel`.
 */
package app.loan.card

import app.loan.LoanModel
import app.loan.LoanProductBeanV2
import kotlin.jvm.JvmInline

sealed interface LoanScreenState {
    data object LoanOrderHeaderState : LoanScreenState
    data object SharedLoanHeaderState : LoanScreenState
    data object WarningState : LoanScreenState
    data object NoServiceState : LoanScreenState
    /**
     * LoanState and SharedLoanState wrap the same model type, so only the wrapper class tells them
     * apart.
     */
    @JvmInline value class LoanState(val model: LoanProductBeanV2) : LoanScreenState
    @JvmInline value class SharedLoanState(val model: LoanProductBeanV2) : LoanScreenState
    @JvmInline value class LoanOrderState(val model: LoanModel) : LoanScreenState
}
