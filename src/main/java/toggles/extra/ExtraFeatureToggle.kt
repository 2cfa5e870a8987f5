package toggles.extra

/** The extra check's feature switch, read through the feature toggle manager. */
interface ExtraFeatureToggle {
    fun isEnabled(): Boolean
}
