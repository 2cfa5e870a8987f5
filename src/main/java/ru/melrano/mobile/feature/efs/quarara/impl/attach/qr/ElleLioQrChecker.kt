/*
 * Recognises scanned QR codes for the salary join flow. A raw value containing the fixed link
 * path, compared ignoring case, yields an ElleLioQrHandler carrying the full text; anything else
 * yields FailHandler.
 */
package ru.melrano.mobile.feature.efs.quarara.impl.attach.qr

import kotlinx.parcelize.Parcelize

import scan.CheckerType

import ru.melrano.mobile.feature.qrcodelauncher.api.domain.handler.MultiChecker
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.handler.MultiHandler
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.scanner.MultiScannerOutParams

@Parcelize
class ElleLioQrChecker : MultiChecker.MultiCheckerQr {

    override val type: CheckerType get() {
        return CheckerType.SALARY_JOIN
    }

    override fun checkQr(data: MultiScannerOutParams.MultiScannerOutParamsQr): MultiHandler {
        val value = data.rawValue
        return when {
            // This is a substring match, so the path may appear anywhere in the value, including
            // after other text.
            value.contains("www.bank.example/sms/salaryjoinbyclient", ignoreCase = true) -> ElleLioQrHandler(value)

            else -> MultiHandler.FailHandler
        }
    }

}
