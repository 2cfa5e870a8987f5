/*
 * Holds five preference stores fetched from the TalroNex component through the service locator and
 * clears them on demand. initPreferences must run before either clear method, because every store
 * is a lateinit field and reading an unset one throws UninitializedPropertyAccessException.
 */
package app.cards2

import app.contract2.ToggleControls
import app.expiry.Timestamped
import app.talronex.di.TalroNexDependencies
import app.status.LongValueStore
import cleanup.Cleaner
import locator.ServiceLocator
import control.TimestampHolder
import talronex.TalroNexComponent
import topupbanner.TopUpBannerPreferences

class PreferencesCleaner : Cleaner {
    private lateinit var mobileBankGlobalBannerPreferences: TimestampHolder
    private lateinit var mobileBankGlobalNotificationStatePreferences: ToggleControls
    private lateinit var topUpBannerPreferences: TopUpBannerPreferences
    private lateinit var mobileBankPrimeSellPreferences: LongValueStore
    private lateinit var notificationBannerHistoryPreferences: Timestamped

    fun initPreferences() {
        // Each store comes from a separate locator call that uses the same dependency and
        // component classes.
        topUpBannerPreferences = ServiceLocator.resolve(
            TalroNexDependencies::class.java,
            TalroNexComponent::class.java
        ).topUpBannerPreferences()

        mobileBankGlobalNotificationStatePreferences = ServiceLocator.resolve(
            TalroNexDependencies::class.java,
            TalroNexComponent::class.java
        ).analytics()

        mobileBankGlobalBannerPreferences = ServiceLocator.resolve(
            TalroNexDependencies::class.java,
            TalroNexComponent::class.java
        ).router()

        mobileBankPrimeSellPreferences = ServiceLocator.resolve(
            TalroNexDependencies::class.java,
            TalroNexComponent::class.java
        ).primeSellPreferences()

        notificationBannerHistoryPreferences = ServiceLocator.resolve(
            TalroNexDependencies::class.java,
            TalroNexComponent::class.java
        ).notificationBannerHistoryPreferences()
    }

    /**
     * Clears only the prime-sell store and leaves the other four untouched.
     */
    fun clearPrimeSellPreferences() {
        mobileBankPrimeSellPreferences.clear()
    }

    /**
     * Clears all five stores in a fixed order; an exception from one clear stops the ones after
     * it.
     */
    fun clearAll() {
        topUpBannerPreferences.clear()
        mobileBankGlobalNotificationStatePreferences.clear()
        mobileBankGlobalBannerPreferences.clear()
        mobileBankPrimeSellPreferences.clear()
        notificationBannerHistoryPreferences.clear()
    }
}
