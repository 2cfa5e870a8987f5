package ru.melrano.mobile.feature.qrcodelauncher.api.domain

import qrlaunch.QrLaunchSource
import qrmode.QrMode
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.scanner.QrScannerParamsSpecific

/**
 * How the QR scanner starts: where from, the code kinds it accepts, and the scanner's own settings;
 * or, as the salary scanner starts it, the launcher's [mode] and the features it offers.
 */
data class QrStartParamsSpecific(
    val type: QrLaunchSource?,
    val supportedTypes: List<QrCodeKind>,
    val scanner: QrScannerParamsSpecific,
    val mode: QrMode? = null,
    val selectedFeatures: List<QrFeature> = emptyList(),
) {
    constructor(type: QrMode, selectedFeatures: List<QrFeature>, scannerParams: QrScannerParamsSpecific) :
        this(null, emptyList(), scannerParams, type, selectedFeatures)
}
