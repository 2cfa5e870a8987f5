package features

/** A feature switch: whether the feature is on. */
interface FeatureEnabled {
    val isEnabled: Boolean
}
