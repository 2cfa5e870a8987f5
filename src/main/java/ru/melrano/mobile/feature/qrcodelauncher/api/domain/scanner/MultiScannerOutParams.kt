package ru.melrano.mobile.feature.qrcodelauncher.api.domain.scanner

/** What the QR scanner read, as it hands it to the features' checkers. */
sealed class MultiScannerOutParams {

    /** A scanned QR code: its [text] as read. */
    data class MultiScannerOutParamsQr(val text: String) : MultiScannerOutParams() {
        /** The scanned text, unchanged. */
        val rawValue: String get() = text
    }
}
