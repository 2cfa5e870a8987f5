/*
 * Implements SecretWordAlerts with three non-cancelable rich alerts: one offering biometric
 * template creation, one for a biometry error and one for a failed secret-word change. Each method
 * logs a show event to analytics, builds a RichAlertDescription with its own icon, title and text,
 * and passes it to showAlert. showAlert suspends until a foreground activity is available, then
 * shows the dialog through that activity's support fragment manager. What the user taps is handled
 * by the button actions, not by the returned result.
 */
package app.placeholder.j23

import alertdialog.AlertDialogHelper
import alertdismiss.DismissAlertAction
import analytics.holder.AnalyticsGatewayHolder
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import deeplinkresult.DeeplinkResult
import foregroundactivity.ForegroundActivityApi
import lambdas.MergedLambda
import ru.melrano.mobile.R
import ru.sber.nova.core.view.alert.DesignRichAlertDialogFragment
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.core.designsystem.alert.behavior.RichAlertDialogFragment
import secretwordalerts.SecretWordAlerts
import locator.ServiceLocator

class SecretWordAlertPresenter(
    alertFactory: AlertFactory,
    private val analytics: AnalyticsGatewayHolder
) : SecretWordAlerts {

    /**
     * The confirm button carries a CreateBiometryClickListener, so tapping it starts template
     * creation. The back button only dismisses the dialog.
     */
    override suspend fun showCreateBiometryAlert(): DeeplinkResult {
        analytics.analyticsGateway.logEvent("SecretWord \u0421hange Need Biometry Alert Show")
        val alertDescription = RichAlertDescription()
        alertDescription.setIcon(2131234409)
        (alertDescription as AlertDescription).setTitle(2132033912)
        alertDescription.setDescription(2132033910)
        alertDescription.iconSize = 3
        (alertDescription as AlertDescription).cancelable = false
        (alertDescription as AlertDescription).positiveButton = AlertDescription.ButtonAction(2132033911, CreateBiometryClickListener())
        (alertDescription as AlertDescription).negativeButton = AlertDescription.ButtonAction(R.string.semp_my_income_calendar_back, DismissAlertAction.INSTANCE)
        return showAlert(alertDescription)
    }

    /**
     * This alert has a single button that dismisses it and triggers no further step.
     */
    override suspend fun showBiometryErrorAlert(): DeeplinkResult {
        analytics.analyticsGateway.logEvent("SecretWord \u0421hange Biometry Error Alert Show")
        val alertDescription = RichAlertDescription()
        alertDescription.setIcon(2131234480)
        (alertDescription as AlertDescription).setTitle(2132033909)
        alertDescription.setDescription(2132033908)
        alertDescription.iconSize = 3
        (alertDescription as AlertDescription).cancelable = false
        (alertDescription as AlertDescription).positiveButton = AlertDescription.ButtonAction(2132036893, DismissAlertAction.INSTANCE)
        return showAlert(alertDescription)
    }

    /**
     * This alert is built the same way as the biometry error alert, with its own icon, title and
     * text but the same dismiss button label.
     */
    override suspend fun showChangeErrorAlert(): DeeplinkResult {
        analytics.analyticsGateway.logEvent("SecretWord \u0421hange Error Alert Show")
        val alertDescription = RichAlertDescription()
        alertDescription.setIcon(2131234380)
        (alertDescription as AlertDescription).setTitle(2132033913)
        alertDescription.setDescription(2132036714)
        alertDescription.iconSize = 3
        (alertDescription as AlertDescription).cancelable = false
        (alertDescription as AlertDescription).positiveButton = AlertDescription.ButtonAction(2132036893, DismissAlertAction.INSTANCE)
        return showAlert(alertDescription)
    }

    // Waits for the current activity, then shows the alert in its fragment manager.
    private suspend fun showAlert(alertDescription: RichAlertDescription): DeeplinkResult {
        // Suspends until a foreground activity exists. The cast assumes it is a FragmentActivity;
        // any other activity throws ClassCastException.
        val activity = ServiceLocator.instance.getFeature(ForegroundActivityApi::class.java)
            .activityAwaiter().awaitActivity(MergedLambda(4))
        val fragmentManager = (activity as FragmentActivity).supportFragmentManager
        if (alertDescription is RichAlertDescription) {
            (RichAlertDialogFragment.newInstance(alertDescription) as DesignRichAlertDialogFragment)
                .show(fragmentManager, "AlertDialogFragment")
        } else {
            AlertDialogHelper.show(fragmentManager, alertDescription)
        }
        // Success is returned as soon as the dialog has been handed to the fragment manager. The
        // result does not wait for or reflect the user's choice.
        return DeeplinkResult.Success
    }
}
