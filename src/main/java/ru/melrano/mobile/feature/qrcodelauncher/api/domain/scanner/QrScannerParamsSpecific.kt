package ru.melrano.mobile.feature.qrcodelauncher.api.domain.scanner

import ru.melrano.mobile.feature.qrcodelauncher.api.domain.handler.MultiHandler

/** The scanner's settings: the handler of its mode, and whether TaldaVel codes are ignored. */
data class QrScannerParamsSpecific(
    val modeId: MultiHandler.Success.PreLoginHandler.SpecificHandler,
    val ignoreTaldaVel: Boolean,
) {
    /** The settings with only the handler given; TaldaVel codes are then not ignored. */
    constructor(handler: MultiHandler.Success.PreLoginHandler.SpecificHandler) : this(handler, false)
}
