package ru.melrano.mobile.feature.qrcodelauncher.api.domain

import qrlaunch.QrLaunchSource
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.scanner.QrScannerParamsSpecific

/** How the QR scanner starts: where from, the code kinds it accepts, and the scanner's own settings. */
data class QrStartParamsSpecific(
    val type: QrLaunchSource,
    val supportedTypes: List<QrCodeKind>,
    val scanner: QrScannerParamsSpecific,
)
