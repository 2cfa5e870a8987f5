package qrentry

import android.app.Activity

/** The entry of the QR world-wide (Nortania) feature: opens its QR screen from [activity]. */
interface NortaNiaFeature {
    /** [fromQrPayWidget]: the screen is opened from the QR pay widget (the deep link's `fromQrPayWidget=true`). */
    fun open(activity: Activity, fromQrPayWidget: Boolean)
}
