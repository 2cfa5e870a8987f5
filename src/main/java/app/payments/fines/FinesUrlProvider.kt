/*
 * Looks up fines-related launcher parameters in the PaymentsFines group, choosing the section from
 * the vehicle toggle on every call.
 */
package app.payments.fines

import launcher.LauncherData
import penalties.EfsPenaltiesFeatureToggle

class FinesUrlProvider(
    val featureToggle: EfsPenaltiesFeatureToggle,
    val launcherData: LauncherData
) {

    fun getReceiptUri(): String {
        val section = getSectionKey()
        // A missing parameter gives an empty string, never null; the other getters behave the same
        // way.
        return launcherData.getParameter(
            "PaymentsFines",
            section,
            "receiptUri"
        ).orEmpty()
    }

    fun getDocumentUri(): String {
        val section = getSectionKey()
        return launcherData.getParameter(
            "PaymentsFines",
            section,
            "document"
        ).orEmpty()
    }

    fun getPathDocs(): String {
        val section = getSectionKey()
        return launcherData.getParameter(
            "PaymentsFines",
            section,
            "pathdocs"
        ).orEmpty()
    }

    /**
     * Evaluated on each call, so a toggle change affects the next lookup. Vehicle enabled selects
     * VehicleEnabled; otherwise FinesEnable is used.
     */
    fun getSectionKey(): String {
        return if (featureToggle.isVehicleEnabled()) {
            "VehicleEnabled"
        } else {
            "FinesEnable"
        }
    }

    fun getDeeplink(): String {
        val section = getSectionKey()
        return launcherData.getParameter(
            "PaymentsFines",
            section,
            "deeplink"
        ).orEmpty()
    }
}
