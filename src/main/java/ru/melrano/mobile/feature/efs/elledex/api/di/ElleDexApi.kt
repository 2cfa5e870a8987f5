package ru.melrano.mobile.feature.efs.elledex.api.di

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import entrypoint.QrCashoutEntryPoint

/**
 * Public API of the feature. It exposes only the entry point.
 */
interface ElleDexApi : ParcelableScope, ParcelableModule {

    fun getEntryPoint(): QrCashoutEntryPoint

    /** The launcher the QR scanner's handler opens the cash-out with: the entry point. */
    fun getElleDexLauncher(): QrCashoutEntryPoint = getEntryPoint()
}
