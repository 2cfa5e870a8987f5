package toggleregistration

import featuretoggle.FeatureToggleFacade

/**
 * Registers the versioned toggles a feature checks (feature name, toggle key, needed version), so
 * the app knows which toggles are in use; [registered] lists them.
 */
object ToggleRegistrar {

    /** A toggle a feature checks: the version [version] of [key] under the feature [name]. */
    data class Registration(val name: String, val key: String, val version: String)

    private val registrations = LinkedHashSet<Registration>()

    /** The toggles registered so far, in registration order. */
    val registered: List<Registration> get() = synchronized(registrations) { registrations.toList() }

    @JvmStatic
    fun register(facade: FeatureToggleFacade?, name: String, key: String, version: String) {
        synchronized(registrations) { registrations += Registration(name, key, version) }
    }
}
