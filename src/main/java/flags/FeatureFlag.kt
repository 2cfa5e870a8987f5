package flags

/** One feature's on/off toggle, answered by the feature toggle manager. */
interface FeatureFlag {
    fun getValue(): Boolean
}
