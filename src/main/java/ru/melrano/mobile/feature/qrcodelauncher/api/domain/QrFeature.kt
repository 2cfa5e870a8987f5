package ru.melrano.mobile.feature.qrcodelauncher.api.domain

/** The features the QR launcher can offer. */
enum class QrFeature {
    SALARY_QR,
}
