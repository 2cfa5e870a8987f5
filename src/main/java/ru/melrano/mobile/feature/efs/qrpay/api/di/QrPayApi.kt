/*
 * Public entry point of the QR pay feature, exposing only the launcher that scanner handlers call
 * to open it.
 */
package ru.melrano.mobile.feature.efs.qrpay.api.di

import featureapi.ParcelableModule
import featureapi.ParcelableScope

import qrlauncher.QrPayLauncher

interface QrPayApi : ParcelableScope, ParcelableModule {

    fun getLauncher(): QrPayLauncher
}
