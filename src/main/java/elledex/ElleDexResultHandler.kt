/*
 * Handles an activity result carrying a scanned URL, and only request code 19283 with RESULT_OK
 * and non-null data gets through. The URL is checked against the presenter's initialUrl, then sent
 * into the presenter's target field.
 */
package elledex

import android.app.Activity
import android.content.Intent
import activityhost.ActivityResultHandler
import scanresult.ScanResult

class ElleDexResultHandler(val presenter: ElleDexWidgetPresenter) : ActivityResultHandler {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != 19283) return
        if (resultCode != Activity.RESULT_OK) return
        data ?: return
        val scannedUrl = data.getStringExtra("ElleDexScanResultKey")
        val initialUrl = presenter.initialUrl
        // A missing extra counts as a mismatch unless initialUrl is also null.
        if (scannedUrl != initialUrl) {
            presenter.elleDexAnalyticsPlugin.trackMismatch()
        }
        presenter.target?.let { target ->
            if (scannedUrl != null) {
                presenter.sendResult(target, ScanResult(scannedUrl))
            }
        }
    }
}
