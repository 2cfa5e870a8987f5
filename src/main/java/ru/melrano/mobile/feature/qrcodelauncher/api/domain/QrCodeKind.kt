package ru.melrano.mobile.feature.qrcodelauncher.api.domain

/** The kinds of QR code the scanner accepts. */
enum class QrCodeKind {
    CASHOUT,
}
