package entrypoint

import android.app.Activity

/** Opens the QR cash-out for a scanned code's text. */
fun interface QrCashoutEntryPoint {
    fun launch(activity: Activity, qrContent: String)
}
