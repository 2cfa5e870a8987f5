/*
 * Exposes two billing launcher settings through LabeledText: getTitle returns "flow" and
 * getSubtitle returns "urlFlow". Each returns an empty string when the value is absent.
 */
package app.selfemployed.urls

import launcher.LauncherData
import app.model.LabeledText

class SelfEmployedBillingUrls(val launcherData: LauncherData) : LabeledText {

    override fun getSubtitle(): String {
        val value = launcherData.getValue("SelfEmployedLK", "selfEmployedBillingUfs", "urlFlow")
        return value ?: ""
    }

    override fun getTitle(): String {
        val value = launcherData.getValue("SelfEmployedLK", "selfEmployedBillingUfs", "flow")
        return value ?: ""
    }
}
