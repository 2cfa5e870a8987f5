package safeboxtoggle

import toggles.ToggleSettings

/**
 * Whether the newer generation of the safe box list (SafeBoxListV2) is switched on; read from the
 * shipped settings as `SafeBoxesGenFeatureToggle.isEnabled`, off where unset.
 */
class SafeBoxesGenFeatureToggle {

    fun isEnabled(): Boolean =
        ToggleSettings.value("SafeBoxesGenFeatureToggle.isEnabled")?.toBooleanStrictOrNull() ?: false
}
