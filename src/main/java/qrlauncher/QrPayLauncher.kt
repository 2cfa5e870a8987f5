package qrlauncher

import android.app.Activity

/** Opens the QR payment for a scanned code's content, as the QR parser read it. */
fun interface QrPayLauncher {
    fun launch(activity: Activity, qrContent: String)
}
