package urls

import toggles.RemoteConfig

/** Where the loan troubles are loaded from: the configured path ([featureToggle]'s settings) or the default that [featureFlags] picks. */
class LoansTroublesUrlRepository(
    val featureToggle: SettingsProvider,
    val featureFlags: Flags,
) {
    /** The app's remote settings. */
    interface SettingsProvider {
        fun getRemoteSettings(): RemoteConfig
    }

    /** Whether loan restructuring is offered. */
    interface Flags {
        fun isRestructuringEnabled(): Boolean
    }
}
