// Plain stand-in: the QR launcher's scanner parameters are not in this app; only what the landlords widget's DelegatingAction names.
package ru.melrano.mobile.feature.qrcodelauncher.api.domain

/** The parameters a QR scan starts with. */
interface QrParamsBase
