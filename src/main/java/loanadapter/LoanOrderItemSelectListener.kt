package loanadapter

import ru.melrano.mobile.feature.efs.loan.impl.presentation.adapter.LoanOrderItem

/** Told which loan order of the choose-an-order dialog was picked; the dialog's host activity implements it. */
interface LoanOrderItemSelectListener {
    fun onLoanOrderSelected(selectedLoanOrderItem: LoanOrderItem)
}
