package ru.melrano.mobile.feature.paymentaccount.api.di

import ru.melrano.mobile.feature.paymentaccount.api.presentation.launcher.PaymentAccountLauncher

/** The payment account feature's API: the launcher of its screens. */
interface PaymentAccountApi {
    fun paymentAccountLauncher(): PaymentAccountLauncher
}
