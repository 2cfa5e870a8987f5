package ru.melrano.mobile.feature.efs.elledex.api.di

import apibase.ParcelableModule
import apibase.ParcelableScope
import entrypoint.QrCashoutEntryPoint

/**
 * Public API of the feature. It exposes only the entry point.
 */
interface ElleDexApi : ParcelableScope, ParcelableModule {

    fun getEntryPoint(): QrCashoutEntryPoint
}
