package fragmentclicks

import android.content.Intent
import androidx.fragment.app.Fragment
import ru.melrano.mobile.feature.efs.selfemployed.impl.createbill.presentation.workflow.SempCreateBillWorkflowActivity

/** The button clicks of the bill list's fragments, told apart by [caseIndex]: 4 opens a new bill's form. */
class FragmentClickAction(private val fragment: Fragment, private val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            4 -> fragment.startActivity(Intent(fragment.requireContext(), SempCreateBillWorkflowActivity::class.java))
        }
    }
}
