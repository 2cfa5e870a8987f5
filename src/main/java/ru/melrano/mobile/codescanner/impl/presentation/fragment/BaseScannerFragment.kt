// Plain stand-in: the code scanner is not in this app; only what the landlords widget's DelegatingAction calls.
package ru.melrano.mobile.codescanner.impl.presentation.fragment

import androidx.fragment.app.Fragment
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.QrParamsBase

/** The code scanner's screen: its component, QR parameters and navigator. */
abstract class BaseScannerFragment : Fragment() {

    abstract val codeScannerApi: CodeScannerApi

    abstract fun scannerComponent(): ScannerComponent

    abstract fun qrParams(): QrParamsBase

    interface ScannerComponent {
        fun scannerDependencies(): ScannerDependencies
    }

    interface ScannerDependencies

    interface CodeScannerApi {
        fun qrScannerNavigator(): QrScannerNavigator
    }

    interface QrScannerNavigator
}
