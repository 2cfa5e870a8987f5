package ru.melrano.mobile.core.pmbrcore.api.di

/** The core of the PMBR (personal manager) mode. */
interface PmbrCoreApi {
    /** Knows whether the client is served in the PMBR mode. */
    interface PmbrManager {
        fun isPmbrMode(): Boolean
    }

    fun getPmbrManager(): PmbrManager
}
