/*
 * Builds the Intent that opens a loan's details screen, choosing the screen by the feature toggle
 * injected at construction. When the toggle is on, the intent targets LoanDetailsActivity and
 * carries the loan id and the loan type as extras. Otherwise LoanInfoActivity builds its own
 * intent that opens its loan info screen for the given type.
 */
package loan.launcher

import android.content.Context
import android.content.Intent
import app.loan.LoanType
import intents.BundleUtils
import loanfeature.EfsLoanFeatureToggle
import ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation.LoanDetailsActivity
import ru.melrano.mobile.feature.efs.loan.impl.presentation.activity.v2.LoanInfoActivity
import ru.melrano.mobile.feature.efs.loan.impl.presentation.activity.v2.ScreenToOpen

internal class LoanLauncher(
    private val efsLoanFeatureToggle: EfsLoanFeatureToggle,
) {

    fun createIntent(
        context: Context,
        loanId: String,
        loanType: LoanType,
        useFlags: Boolean?
    ): Intent {
        // useFlags is read only in this branch; the LoanInfoActivity branch ignores it.
        return if (efsLoanFeatureToggle.isBduiLoanDetailsEnabled()) {
            BundleUtils.createIntent(context, LoanDetailsActivity::class.java, "EXTRA_LOAN_ID", loanId).apply {
                putExtra("LOAN_TYPE_KEY", loanType)
                useFlags?.let { setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
            }
        } else {
            LoanInfoActivity.createIntent(
                context = context,
                loanId = loanId,
                screenToOpen = ScreenToOpen.LoanInfoScreen(loanType)
            )
        }
    }
}
