package app.features

/** The feature switches that the field validators consult. */
interface FeatureToggleManager {
    /** Whether the services that complete the user's input (suggests) may be offered. */
    fun areAutoCompleteServicesAvailable(): Boolean
}
