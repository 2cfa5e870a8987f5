package app.loan.router

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import ru.melrano.mobile.feature.efs.loan.impl.R
import ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation.LoanDetailsActivity
import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2.OrderAboutFragment

/**
 * Opens a loan on its details screen (in place of the screen that picked it), and a loan order's
 * "about" page in the picking screen's own container.
 */
class EfsLoanRouter : IEfsLoanRouter {

    override fun openLoan(activity: Activity, loanId: String, entry: IEfsLoanRouter.EfsLoanEntry) {
        activity.startActivity(Intent(activity, LoanDetailsActivity::class.java).putExtra("EXTRA_LOAN_ID", loanId))
        activity.finish()
    }

    override fun openLoanOrder(activity: Activity, orderId: String, entry: IEfsLoanRouter.EfsLoanEntry) {
        val fragment = OrderAboutFragment().apply { arguments = Bundle().apply { putString("ARG_ORDER_ID", orderId) } }
        (activity as FragmentActivity).supportFragmentManager.beginTransaction()
            .replace(R.id.dialog_container, fragment)
            .commit()
    }
}
