package analytics

/** Analytics of the main-phone screens: each call sends one event named after what happened. */
open class MainPhoneAnalyticsPlugin @JvmOverloads constructor(
    analyticsManager: AnalyticsManager = AnalyticsManager(),
) : AnalyticsPlugin("MobileBank MainPhone", analyticsManager) {

    fun onScreenOpened() = sendNamed("Screen Open")

    fun trackBackClick() = sendNamed("Back Click")

    fun onMainPhoneBannerShown(source: Any?) = sendNamed("Banner Show", source)
}
