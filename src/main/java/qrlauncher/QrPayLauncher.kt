package qrlauncher

import android.app.Activity
import tips.TipsNavigator

/**
 * Opens the QR payment for a scanned code's content, as the QR parser read it; as the tips
 * screens' navigator, it opens the payment of a tip (the tips flow of the QR payment) and a tips link.
 */
interface QrPayLauncher : TipsNavigator {
    fun launch(activity: Activity, qrContent: String)
}
