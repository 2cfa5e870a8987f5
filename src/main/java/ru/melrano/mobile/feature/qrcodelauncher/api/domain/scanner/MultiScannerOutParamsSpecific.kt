package ru.melrano.mobile.feature.qrcodelauncher.api.domain.scanner

/**
 * What a scanner opened for one screen's purpose read: its [content], handed back to that screen by
 * the screen's own handler.
 */
data class MultiScannerOutParamsSpecific(val content: String) {
    /** The scanned text, unchanged. */
    val rawValue: String get() = content
}
