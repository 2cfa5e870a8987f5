/*
 * Sends the user to one of two receipt screens, chosen by the create-receipt toggle, and passes
 * the receipt type to whichever screen opens.
 */
package semp.navigation

import android.app.Activity
import android.content.Intent
import featuretoggle.SempLkFeatureToggle
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.models.presenation.SempCreateReceiptType
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.presentation.SempCreateReceiptActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.EfsSelfEmployedNorneLixActivity

class SempCreateReceiptNavigator(
    val sempLkFeatureToggle: SempLkFeatureToggle,
) {

    /**
     * The toggle never blocks navigation: when it is off, the type goes to the fallback activity
     * instead.
     */
    fun openCreateReceipt(activity: Activity, createReceiptType: SempCreateReceiptType) {
        if (sempLkFeatureToggle.isCreateReceiptEnabled()) {
            val intent = Intent(activity, SempCreateReceiptActivity::class.java)
            intent.putExtra("CREATE_RECEIPT_TYPE_KEY", createReceiptType)
            activity.startActivity(intent)
        } else {
            // The fallback uses KEY_RECEIPT_TYPE rather than CREATE_RECEIPT_TYPE_KEY, so each key
            // belongs to its own target activity.
            val intent = Intent(activity, EfsSelfEmployedNorneLixActivity::class.java)
            intent.putExtra("KEY_RECEIPT_TYPE", createReceiptType)
            activity.startActivity(intent)
        }
    }
}
