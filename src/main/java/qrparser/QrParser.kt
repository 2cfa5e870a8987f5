package qrparser

/** Reads a scanned QR code's text for a feature's workflow. */
interface QrParser {
    /** The QR's content, as the feature's workflow is sent it. */
    fun parse(text: String): String
}
