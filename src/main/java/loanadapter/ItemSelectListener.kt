package loanadapter

import ru.melrano.mobile.feature.efs.loan.impl.presentation.adapter.LoanItem

/** Told which loan of the choose-a-loan dialog was picked; the dialog's host activity implements it. */
interface ItemSelectListener {
    fun onLoanItemSelected(selectedItem: LoanItem)
}
