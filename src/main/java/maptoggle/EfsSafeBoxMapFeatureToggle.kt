package maptoggle

import toggles.ToggleSettings

/** Whether the safe box screens offer the map of the bank's offices with free safe boxes. */
class EfsSafeBoxMapFeatureToggle {
    fun isEnabled(): Boolean = ToggleSettings.isEnabled(NAME, true)

    companion object {
        const val NAME = "EfsSafeBoxMap"
    }
}
