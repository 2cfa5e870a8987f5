package toggles.getter

/** The getter service's feature switch, read through the feature toggle manager. */
interface GetterFeatureToggle {
    fun isEnabled(): Boolean
}
