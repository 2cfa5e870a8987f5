package features

/** Which safe box info screen the safe box list opens: the second version wins when both are on. */
interface SafeBoxFeatureToggle : FeatureToggles {
    fun isInfoScreenEnabled(): Boolean
    fun isInfoScreenV2Enabled(): Boolean
}
