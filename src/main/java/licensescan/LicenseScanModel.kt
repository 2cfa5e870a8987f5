package licensescan

import android.content.Context
import android.content.Intent
import presenter.BasePresenter
import ru.melrano.mobile.feature.salutevision.api.launcher.license.DriverLicenseScannerLaunchParams

/** The presenter of a workflow widget that scans a driver's licence: the scanner's launcher and the widget's launch parameter. */
abstract class LicenseScanModel : BasePresenter() {

    abstract val scannerLauncher: ScannerLauncher

    abstract val scanLaunchParam: String?

    /** Makes the intent of the driver's licence scanner. */
    interface ScannerLauncher {
        fun createIntent(context: Context, params: DriverLicenseScannerLaunchParams): Intent?
    }
}
