// Plain stand-in: the shared finances feature is not in this app; only what this build's loose pieces name.
package ru.melrano.mobile.feature.sharedfinances.impl.di

/**
 * The shared finances feature's inner API, as the close-ones view model's factory reads it. The
 * feature is not in this build: a plain stand-in that nothing registers.
 */
interface SharedFinancesInnerApi {
    /** Where the feature's services are reached. */
    fun url(): SharedFinancesUrls

    /** The feature's cache of what the services answered. */
    fun cache(): SharedFinancesCache

    interface SharedFinancesUrls

    interface SharedFinancesCache
}
