/*
 * Starts TransferPullActivity for an EFS document in two ways: showDialog passes only the document
 * id, while launchActivity also sets the DOCUMENT entry point.
 */
package app.feature.transferpull

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import transferpullentry.TransferPullEntryPoint
import app.navigation5.DialogNavigator
import ru.melrano.mobile.feature.efs.transferpull.impl.presentation.activity.TransferPullActivity

class TransferPullRouter : DialogNavigator {

  /**
   * This starts an activity, not a dialog. TransferPullOperationHandler reaches the screen through
   * here, so its launches carry no entry point extra.
   */
  override fun showDialog(activity: FragmentActivity, efsDocumentId: String) {
    val filterPullActivityIntent =
        Intent(activity, TransferPullActivity::class.java).apply {
          putExtra("documentId", efsDocumentId)
        }
    activity.startActivity(filterPullActivityIntent)
  }

  override fun launchActivity(activity: Activity, efsDocumentId: String) {
    val filterPullActivityIntent =
        Intent(activity, TransferPullActivity::class.java).apply {
          putExtra("documentId", efsDocumentId)
          putExtra("entryPoint", TransferPullEntryPoint.DOCUMENT)
        }
    activity.startActivity(filterPullActivityIntent)
  }
}
