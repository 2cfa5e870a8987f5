package toggles.secondary

/** The secondary service's feature switch, read through the feature toggle manager. */
interface SecondaryFeatureToggle {
    fun isEnabled(): Boolean
}
