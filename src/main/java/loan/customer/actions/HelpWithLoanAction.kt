/*
 * An alert dialog action that sends the user into the loan help flow through the deeplink handler,
 * then closes the dialog and the activity hosting it.
 */
package loan.customer.actions

import alertaction.AlertDialogAction
import deeplinkapi.DeeplinkFeatureApi
import locator.ServiceLocator
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri

class HelpWithLoanAction() : AlertDialogAction() {

    override fun onClick(sender: AlertDialogFragment) {
        val featureApi = ServiceLocator.getService<DeeplinkFeatureApi>(DeeplinkFeatureApi::class.java)
        // uriManager() is asserted non-null, so a missing manager throws NullPointerException
        // before any navigation happens.
        val deeplinkUriBuilder = featureApi.uriManager()!!
        val deeplinkHandler = featureApi.deeplinkHandler()
        val uriBuilder = deeplinkUriBuilder.createBuilder("loan")
        uriBuilder.path("help-with-loan-order-start")
        val deeplinkUri = uriBuilder.build()
        val handleableUri = DeeplinkUri.fromUri(deeplinkUri)
        // The deeplink is handled first; only then is the dialog dismissed and the host activity
        // finished, if the dialog is still attached to one.
        deeplinkHandler.handle(handleableUri)
        (sender as DialogFragment).dismiss()
        (sender as Fragment).activity?.finish()
    }

    /**
     * The class holds no state, so any two instances are equal, and hashCode uses the class object
     * to stay consistent with that.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false
        return true
    }

    override fun hashCode(): Int {
        return HelpWithLoanAction::class.java.hashCode()
    }
}
