package ru.melrano.mobile.feature.qrcodelauncher.api.domain.handler

import android.os.Parcelable
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.scanner.MultiScannerOutParams
import scan.CheckerType

/**
 * A feature's check of what the scanner read: it answers the handler that opens the feature, or
 * [MultiHandler.FailHandler] when the code isn't the feature's.
 */
interface MultiChecker : Parcelable {

    /** Which kind of code this checker looks for. */
    val type: CheckerType

    /**
     * A checker of QR codes. The features name the check differently; each checker overrides one
     * of the three names and the others lead to it.
     */
    interface MultiCheckerQr : MultiChecker {
        fun check(data: MultiScannerOutParams.MultiScannerOutParamsQr): MultiHandler = handleQr(data)

        fun handleQr(data: MultiScannerOutParams.MultiScannerOutParamsQr): MultiHandler = checkQr(data)

        fun checkQr(data: MultiScannerOutParams.MultiScannerOutParamsQr): MultiHandler = check(data)
    }
}
