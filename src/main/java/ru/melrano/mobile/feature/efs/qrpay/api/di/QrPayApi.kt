package ru.melrano.mobile.feature.efs.qrpay.api.di

import moduleapi.ParcelableModule
import moduleapi.ParcelableScope

import qrlauncher.QrPayLauncher

interface QrPayApi : ParcelableScope, ParcelableModule {

    /**
     * Returns the launcher that QrPayEfsQrScannerHandler uses to open this feature.
     */
    fun getLauncher(): QrPayLauncher
}
