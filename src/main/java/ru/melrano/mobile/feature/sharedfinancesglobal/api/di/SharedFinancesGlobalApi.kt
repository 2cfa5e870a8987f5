// Plain stand-in: the shared finances feature is not in this app; only what this build's loose pieces name.
package ru.melrano.mobile.feature.sharedfinancesglobal.api.di

/**
 * The shared finances feature's outer API, as the close-ones view model's factory reads it. The
 * feature is not in this build: a plain stand-in that nothing registers.
 */
interface SharedFinancesGlobalApi {
    /** Opens the feature's screens. */
    fun router(): SharedFinancesRouter

    interface SharedFinancesRouter
}
