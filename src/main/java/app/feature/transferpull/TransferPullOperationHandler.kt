/*
 * Handles an EFS operation by opening the transfer-pull flow through the launcher's showDialog.
 * When operation entry is off, or the bean has no id, it shows an alert that the transfer is
 * unavailable, with one button that dismisses it.
 */
package app.feature.transferpull

import alertdismiss.DismissAlertAction
import alertdialogs.AlertDialogs
import androidx.fragment.app.FragmentActivity
import features.FeatureProvider
import handlers.OperationHandler
import app.efs.EfsBean
import pulltoggle.EfsTransferPullToggle
import ru.melrano.mobile.R
import ru.sber.nova.core.view.alert.DesignRichAlertDialogFragment
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.AlertDescriptions
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.core.designsystem.alert.behavior.RichAlertDialogFragment
import ru.melrano.mobile.feature.efs.transferpull.api.di.TransferPullApi

class TransferPullOperationHandler(
    @JvmField val transferPullToggle: EfsTransferPullToggle,
) : OperationHandler {

  override fun handleOperation(activity: FragmentActivity, operation: EfsBean): Boolean {
    val efsId = operation.efsId
    if (transferPullToggle.isOperationEntryEnabled() && efsId != null) {
      FeatureProvider.instance.getFeature(TransferPullApi::class.java).getTransferPullLauncher()
          .showDialog(activity, efsId)
    } else {
      val code = AlertDescription.ButtonAction(R.string.transfer_pull_unavailable_button, DismissAlertAction.instance)
      val presetsAlert = AlertDescriptions.create(R.string.transfer_pull_unavailable_message)
      presetsAlert.positiveButton = code
      val supportFragmentManager = activity.supportFragmentManager
      // A rich description is shown through the design-system fragment under the tag
      // AlertDialogFragment. Any other description is shown by AlertDialogs.
      if (presetsAlert is RichAlertDescription) {
        (RichAlertDialogFragment.newInstance(presetsAlert) as DesignRichAlertDialogFragment)
            .show(supportFragmentManager, "AlertDialogFragment")
      } else {
        AlertDialogs.show(supportFragmentManager, presetsAlert)
      }
    }
    // Both branches return true, so the operation counts as handled even when only the alert was
    // shown.
    return true
  }
}
