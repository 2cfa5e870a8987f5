package app.features

/** The switches of the self-employed operation action: whether the self-employed feature is on. */
interface FeatureToggle : FeatureToggles {
    fun isSelfEmployedEnabled(): Boolean
}
