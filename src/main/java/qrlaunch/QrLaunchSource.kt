package qrlaunch

/** Where the QR scanner was launched from. */
enum class QrLaunchSource {
    CASHOUT,
}
