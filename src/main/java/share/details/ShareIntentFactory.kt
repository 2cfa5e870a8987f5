/*
 * Creates the intent for a share-details action, chosen by viewType. Type 0 asks the PDF feature
 * API, found through the service locator, for an intent built from a SharePresenter's name,
 * subtitle and url. Any other type starts the driver licence scanner from a LicenseScanModel,
 * passing its scanLaunchParam.
 */
package share.details

import locator.ServiceLocator
import flow.FlowState
import scanner.ScanSource
import presenter.BasePresenter
import licensescan.LicenseScanModel
import android.content.Context
import android.content.Intent
import ru.melrano.mobile.core.efs.di.pdf.EfsPdfApi
import ru.melrano.mobile.feature.salutevision.api.launcher.info.InfoLaunchParams
import ru.melrano.mobile.feature.salutevision.api.launcher.license.DriverLicenseScannerLaunchParams

internal class ShareIntentFactory(
    private val presenter: BasePresenter,
    private val viewType: Int,
) : FlowState {

    /**
     * The presenter must match the branch, a SharePresenter for 0 and a LicenseScanModel for
     * anything else; otherwise the cast throws ClassCastException.
     */
    override fun createIntent(context: Context): Intent? = when (viewType) {
        0 -> {
            // A null url is passed as an empty string, while name and subtitle are passed as they
            // are and may be null.
            ServiceLocator
                .FeatureLocator
                .getApi(EfsPdfApi::class.java)
                .getPdfIntentFactory()
                .createIntent(
                    context,
                    (presenter as SharePresenter).name,
                    presenter.subtitle,
                    (presenter).url.orEmpty()
                )
        }
        else -> {
            (presenter as LicenseScanModel).scannerLauncher.createIntent(
                context,
                DriverLicenseScannerLaunchParams(
                    null,
                    null,
                    null,
                    null,
                    null,
                    true,
                    presenter.scanLaunchParam,
                    InfoLaunchParams(null, emptyList(), ScanSource.DRIVER_LICENSE)
                )
            )
        }
    }
}
