package scanner

import ru.melrano.mobile.codescanner.impl.presentation.fragment.BaseScannerFragment
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.QrParamsBase

/**
 * What a code scanner starts with: the scanner's dependencies, the QR parameters and the navigator of its
 * results, and the kind of scan ([kind], 0 for QR codes).
 */
class ScannerInitializer(
    val dependencies: BaseScannerFragment.ScannerDependencies,
    val qrParams: QrParamsBase,
    val navigator: BaseScannerFragment.QrScannerNavigator,
    val kind: Int,
)
