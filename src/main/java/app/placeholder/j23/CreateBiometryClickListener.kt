/*
 * Handles the confirm button of the alert that asks for a biometric template before the secret
 * word can be changed. It logs a click event and starts the template-creation flow from the
 * hosting activity. It then dismisses the dialog whether or not an activity was found. Equality is
 * by class alone.
 */
package app.placeholder.j23

import alertactions.AlertAction
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.feature.biometry.createtemplate.api.di.BiometryCreateTemplateFeatureApi
import ru.melrano.mobile.feature.efs.secretword.api.di.EfsSecretWordApi
import ru.melrano.mobile.feature.efs.secretword.impl.di.EfsSecretWordInnerApi
import locator.ServiceLocator

class CreateBiometryClickListener : AlertAction() {

    override fun onAction(sender: AlertDialogFragment) {
        val biometryFeatureApi = ServiceLocator.instance.getFeature(BiometryCreateTemplateFeatureApi::class.java)
        val workflowApi = ServiceLocator.getInnerApi(EfsSecretWordApi::class.java, EfsSecretWordInnerApi::class.java)
        // The sender is cast to Fragment to reach its activity. A detached fragment has no
        // activity, and then nothing is logged or started, but the dialog is still dismissed.
        val activity = (sender as Fragment).activity
        if (activity != null) {
            workflowApi.getWorkflowFactory().analyticsGateway.logEvent("SecretWord \u0421hange Need Biometry Alert CreateBio Click")
            biometryFeatureApi.createTemplateRouter().start(activity)
        }
        (sender as DialogFragment).dismiss()
    }

    override fun equals(obj: Any?): Boolean {
        // Any two instances of this class are equal and share one hash. A freshly built listener
        // therefore compares equal to any other, as do button actions holding them.
        return this === obj || obj != null && CreateBiometryClickListener::class.java == obj.javaClass
    }

    override fun hashCode(): Int {
        return CreateBiometryClickListener::class.java.hashCode()
    }
}
