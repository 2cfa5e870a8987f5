/*
 * Builds the intent that opens the QR feature in scanner mode, limited to the salary QR feature
 * and with the salary scanner handler attached. The intent comes from the QR launcher, which is
 * obtained through the presenter's feature provider, so the launcher depends on the presenter for
 * service lookup.
 */
package app.qrscanner

import android.content.Context
import android.content.Intent
import flow.FlowState
import qrfeature.QrFeatureApi
import qrmode.QrMode
import ru.melrano.mobile.feature.efs.salary.widget.impl.workflow2.widget.codescanner.SalaryQrScannerHandler
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.QrFeature
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.QrStartParamsSpecific
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.scanner.QrScannerParamsSpecific

class SalaryQrScannerLauncher(
    private val presenter: SalaryQrWidget
) : FlowState {
    fun createLauncherIntent(
        context: Context
    ): Intent {
        val paramsSpecific = QrStartParamsSpecific(
            type = QrMode.SCANNER,
            selectedFeatures = listOf(QrFeature.SALARY_QR),
            scannerParams = QrScannerParamsSpecific(
                handler = SalaryQrScannerHandler,
            ),
        )
        return presenter.featureProvider
            .getFeature(QrFeatureApi::class.java)
            .getQrLauncher()
            .createIntent(paramsSpecific, context)
    }
}
