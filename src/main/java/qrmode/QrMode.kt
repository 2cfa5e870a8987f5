package qrmode

/** The screen the QR launcher opens in. */
enum class QrMode {
    SCANNER,
}
