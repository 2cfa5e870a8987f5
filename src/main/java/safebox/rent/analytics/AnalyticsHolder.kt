package safebox.rent.analytics

import analytics.AnalyticsEvent
import analytics.AnalyticsGateway
import android.app.Activity
import android.content.Intent
import payslipviewmodel.PayslipPromoViewModel
import profile.ProfileProvider
import ru.melrano.mobile.feature.efs.quarara.impl.payslip.presentation.PayslipWorkflowActivity

/**
 * Holds the gateway only and exposes it publicly.
 */
class AnalyticsHolder(
    val analyticsGateway: AnalyticsGateway
) {
    /** Reports what the payslip promo shows: whether a payslip is there to open. */
    fun onStateChanged(activity: Activity, state: PayslipPromoViewModel.State) {
        analyticsGateway.send(
            AnalyticsEvent("Payslip Promo Show").addParameter("payslipAvailable", (state.payslip != null).toString())
        )
    }

    /** Opens the payslip the promo's event names, from the promo, and reports it with the client's id. */
    fun onEvent(activity: Activity, event: PayslipPromoViewModel.Event, profileProvider: ProfileProvider) {
        analyticsGateway.send(
            AnalyticsEvent("Payslip Promo Start Click").addParameter("clientId", profileProvider.getClientId(), sensitive = true)
        )
        activity.startActivity(
            Intent(activity, PayslipWorkflowActivity::class.java)
                .putExtra("source", "payslipPromo")
                .putExtra("payslipId", event.payslipId)
        )
    }
}
