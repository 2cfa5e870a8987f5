/*
 * An alert dialog action that opens the customer loan start screen, tagged with the alert entry
 * point, and then finishes the activity hosting the dialog.
 */
package loan.customer.actions

import alertaction.AlertDialogAction
import locator.ServiceLocator
import loanentry.EntryPointType
import loanentry.LoanScreen
import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.efs.loan.customer.api.di.CustomerLoanFeatureApi

class LoanCustomerFinishAction : AlertDialogAction() {

    @JvmField
    val entryPoint = EntryPointType.ALERT

    override fun onClick(sender: AlertDialogFragment) {
        val featureApi = ServiceLocator.getService<CustomerLoanFeatureApi>(CustomerLoanFeatureApi::class.java)
        // If the dialog is no longer attached to an activity, nothing is opened and nothing is
        // finished.
        val context = sender.activity ?: return
        featureApi.navigationRouter().open(context, LoanScreen.START, entryPoint, null)
        context.finish()
    }

    /**
     * The action is stateless, so all instances compare equal, and the class-based hashCode
     * matches that.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false
        return true
    }

    override fun hashCode(): Int = LoanCustomerFinishAction::class.java.hashCode()
}
