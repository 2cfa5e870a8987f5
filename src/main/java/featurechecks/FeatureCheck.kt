package featurechecks

/** Tells whether one feature is switched on. */
fun interface FeatureCheck {
    fun isEnabled(): Boolean
}
