package featuretoggle

import toggles.RemoteConfig
import toggles.ToggleSettings

/** One door to the app's toggles and configuration, all read from the shipped settings. */
open class FeatureToggleFacade @JvmOverloads constructor(
    private val config: RemoteConfig = RemoteConfig.DEFAULT,
) {
    fun getRemoteConfig(): RemoteConfig = config
    fun getConfig(): RemoteConfig = config
    fun getSettings(): RemoteConfig = config
    fun settings(): RemoteConfig = config
    fun getFeatureToggles(): RemoteConfig = config
    fun getToggles(): RemoteConfig = config
    fun toggles(): RemoteConfig = config
    fun getFeatureParams(): RemoteConfig = config
    fun getProvider(): RemoteConfig = config
    fun getVersionStorage(): RemoteConfig = config

    /** How long cached data stays fresh, in milliseconds (`cache.outdatedDuration`, 5 minutes where unset). */
    fun getOutdatedCacheDuration(): Long = ToggleSettings.value("cache.outdatedDuration")?.toLongOrNull() ?: 5 * 60 * 1000L

    fun isNotificationBannerEnabled(): Boolean = ToggleSettings.isEnabled("NOTIFICATION_BANNER", false)

    // The store of feature versions, as QrFeatureToggles reads it.
    fun getStore(): RemoteConfig = config

    /** The profile type of the client: this build always runs with the client logged in. */
    fun getPersonType(): person.PersonType = person.PersonType.AUTHORIZED

    companion object {
        @JvmField
        val DEFAULT = FeatureToggleFacade()
    }

    /** Whether the products summary is on, whose notifications item opens the notification preferences. */
    val SmartbankSummary: Boolean get() = ToggleSettings.isEnabled("SMARTBANK_SUMMARY", false)

    /** The launcher's configuration values (module, feature, key), under the name the profile entries read it by. */
    fun provideLauncherData(): RemoteConfig = config

    /** The features' launch parameters (module, feature, parameter), under the name the repositories read them by. */
    fun getFeatureSettings(): launcher.LauncherData = launcher.LauncherData.DEFAULT
}
