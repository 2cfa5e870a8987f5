package loananalytics

import androidx.fragment.app.FragmentManager
import apiprovider.ApiProvider
import app.loanpayment.DialogRouter

/**
 * The loan info screens' plugin, which the feature hands out as its form provider: it reports when
 * the screen is left and shows the loans' feedback form through [router]; its workflows run on the
 * default gateway and widgets.
 */
open class AnalyticsPlugin(private val router: DialogRouter) : analytics.AnalyticsPlugin("Loan Info"), ApiProvider, iF2.AnalyticsPlugin {

    fun onLoanInfoLeft() = sendNamed("Leave")

    fun onHelpWithLoanLeft() = sendNamed("Help With Loan Leave")

    override fun showForm(fragmentManager: FragmentManager) = router.showFeedbackDialog(fragmentManager)
}
