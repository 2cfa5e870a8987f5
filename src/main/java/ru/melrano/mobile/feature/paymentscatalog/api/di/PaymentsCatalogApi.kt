// Plain stand-in: the payments catalog feature is not in this app; only what the VelviRen navigator names.
package ru.melrano.mobile.feature.paymentscatalog.api.di

import host.HostContext

/** The payments catalog's API: the launcher of its catalog screen. */
interface PaymentsCatalogApi {
    fun paymentsCatalogLauncher(): PaymentsCatalogLauncher

    /** Opens the payments catalog. */
    interface PaymentsCatalogLauncher {
        fun openPaymentsCatalog(host: HostContext)
    }
}
