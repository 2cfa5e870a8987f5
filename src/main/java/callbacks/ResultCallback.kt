package callbacks

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import ru.melrano.mobile.feature.efs.loan.impl.R
import ru.melrano.mobile.feature.efs.loan.impl.presentation.adapter.LoanOrderItem
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.EfsLoanOrderChooseBottomDialog

/**
 * Takes the results a screen lists: observer number [index] of its [owner]. 1: the loan orders to
 * choose from, offered in the choose-an-order dialog (nothing while the list is empty).
 */
class ResultCallback(private val owner: Any, private val index: Int) : Observer<List<LoanOrderItem>> {

    override fun onChanged(value: List<LoanOrderItem>) {
        when (index) {
            1 -> if (value.isNotEmpty()) {
                val activity = owner as FragmentActivity
                EfsLoanOrderChooseBottomDialog.newInstance(activity.getString(R.string.efs_loan_choose_order_title), null, ArrayList(value))
                    .show(activity.supportFragmentManager, EfsLoanOrderChooseBottomDialog::class.java.name)
            }
            else -> throw IllegalArgumentException("No result observer $index")
        }
    }
}
