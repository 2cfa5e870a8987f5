/*
 * Launch handler for cashout QR codes. When invoked, it looks up the feature API and starts the
 * cashout launcher with the scanned text.
 */
package ru.melrano.mobile.feature.efs.elledex.impl.scanner

import android.app.Activity
import kotlinx.parcelize.Parcelize
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.elledex.api.di.ElleDexApi
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.handler.MultiHandler
import scan.ScanType
import scan.ScanTypes

@Parcelize
data class ElleDexQrScannerHandler(val text: String) : MultiHandler.Success.LaunchModuleHandler {

    override fun scanType(): ScanType = ScanTypes.QR_CASHOUT

    override fun launchModule(activity: Activity, featureProvider: ServiceLocator.FeatureProvider) {
        with(featureProvider.getFeature(ElleDexApi::class.java)) {
            // The full scanned text is passed unparsed, and the activity later reads it as the QR
            // content extra.
            getElleDexLauncher().launch(activity, text)
        }
    }
}
