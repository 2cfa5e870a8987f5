package toggles.fallback

/** The fallback service's feature switch, read through the feature toggle manager. */
interface FallbackFeatureToggle {
    fun isEnabled(): Boolean
}
