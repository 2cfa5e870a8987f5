package fragmentlisteners

import androidx.fragment.app.Fragment
import billpage.BillListPage
import ru.melrano.mobile.feature.efs.selfemployed.impl.listbill.presentation.billdetails.SempBillDetailsWorkflowActivity

/** The item taps of the bill list's fragments, told apart by [caseIndex]: 6 opens the bill tapped. */
class FragmentListener(private val fragment: Fragment, private val caseIndex: Int) : (BillListPage.BillItem) -> Unit {
    override fun invoke(bill: BillListPage.BillItem) {
        when (caseIndex) {
            6 -> fragment.startActivity(SempBillDetailsWorkflowActivity.IntentFactory.createIntent(fragment.requireContext(), bill.id))
        }
    }
}
