/*
 * Builds the intent that opens the QR scanner through the QrFeatureApi launcher taken from the
 * presenter's featureProvider. It asks for CASHOUT as both the launch source and the only
 * supported code kind, in the LaunchingQrScannerButtonQrScannerHandler mode, with ignoreTaldaVel
 * false.
 */
package elledex

import android.content.Context
import android.content.Intent
import intentlauncher.FlowState
import qrfeature.QrFeatureApi
import qrlaunch.QrLaunchSource
import ru.melrano.mobile.feature.efs.elledex.impl.scanner.LaunchingQrScannerButtonQrScannerHandler
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.QrCodeKind
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.QrStartParamsSpecific
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.scanner.QrScannerParamsSpecific

class QrScannerIntentFactory(val presenter: ElleDexWidgetPresenter) : FlowState {

    override fun createScannerIntent(context: Context): Intent = presenter.featureProvider.getFeature<QrFeatureApi>().launcher().createIntent(
        params = QrStartParamsSpecific(
            type = QrLaunchSource.CASHOUT,
            supportedTypes = listOf(QrCodeKind.CASHOUT),
            scanner = QrScannerParamsSpecific(
                modeId = LaunchingQrScannerButtonQrScannerHandler,
                ignoreTaldaVel = false
            ),
        ),
        context = context,
    )
}
