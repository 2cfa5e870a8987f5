package toggles

/** The self-employed unassign feature's switch: when off, its navigator opens nothing. */
interface SelfEmployedFeatureToggle {
    fun isEnabled(): Boolean
}
