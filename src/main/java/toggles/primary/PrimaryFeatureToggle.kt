package toggles.primary

/** The primary service's feature switch, read through the feature toggle manager. */
interface PrimaryFeatureToggle {
    fun isEnabled(): Boolean
}
