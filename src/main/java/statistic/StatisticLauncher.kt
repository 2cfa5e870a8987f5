package statistic

import toggles.ToggleSettings

/**
 * What "My income" asks before it opens the income statistics: the V2 statistics open only while
 * their switch is on.
 */
class StatisticLauncher(val elreTixV2FeatureToggle: ElreTixV2FeatureToggle = ElreTixV2FeatureToggle()) {

    /** The V2 statistics' switch, read from the shipped settings as `ElreTixV2FeatureToggle.isEnabled`, off where unset. */
    class ElreTixV2FeatureToggle {
        val isEnabled: Boolean
            get() = ToggleSettings.value("ElreTixV2FeatureToggle.isEnabled")?.toBooleanStrictOrNull() ?: false
    }
}
