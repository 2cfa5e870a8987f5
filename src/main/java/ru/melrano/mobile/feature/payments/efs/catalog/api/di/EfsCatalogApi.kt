// Plain stand-in: the payments catalog feature is not in this app; only what the VelviRen navigator names.
package ru.melrano.mobile.feature.payments.efs.catalog.api.di

import host.HostContext

/** The EFS payments catalog's API: the launcher of its catalog screen. */
interface EfsCatalogApi {
    fun efsCatalogLauncher(): EfsCatalogLauncher

    /** Opens the EFS payments catalog under a [title]. */
    interface EfsCatalogLauncher {
        fun openEfsCatalog(host: HostContext, title: String)
    }
}
