package callbacks

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import ru.melrano.mobile.feature.efs.loan.impl.R
import ru.melrano.mobile.feature.efs.loan.impl.presentation.adapter.LoanItem
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.EfsLoanChooseBottomDialog

/**
 * Takes the items a screen lists: observer number [index] of its [owner]. 4: the loans to choose
 * from, offered in the choose-a-loan dialog (nothing while the list is empty).
 */
class ItemCallback(private val owner: Any, private val index: Int) : Observer<List<LoanItem>> {

    override fun onChanged(value: List<LoanItem>) {
        when (index) {
            4 -> if (value.isNotEmpty()) {
                val activity = owner as FragmentActivity
                EfsLoanChooseBottomDialog.newInstance(activity.getString(R.string.efs_loan_choose_loan_title), null, ArrayList(value))
                    .show(activity.supportFragmentManager, EfsLoanChooseBottomDialog::class.java.name)
            }
            else -> throw IllegalArgumentException("No item observer $index")
        }
    }
}
