package featurechecks

/** Gives what a feature check found: the value the feature filter passes on. */
fun interface FeatureProvider {
    fun getResult(): Any?
}
