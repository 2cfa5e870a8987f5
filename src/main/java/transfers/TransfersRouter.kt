package transfers

import android.app.Activity

/** Opens the transfers feature's screens. */
interface TransfersRouter {
    /** Opens the transfer of the payment template [templateId]. */
    fun openTemplate(activity: Activity, templateId: String)
}
