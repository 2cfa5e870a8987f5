package togglelist

import toggles.ToggleSettings

/**
 * The feature toggles by name, read from the settings the app ships with ([ToggleSettings]).
 * A toggle the settings do not name takes [defaultValue]; with [cached] its first answer is
 * kept for the rest of the session, so a screen sees one value throughout.
 */
open class ToggleList {
    private val cache = HashMap<String, Boolean>()
    private val registered = LinkedHashSet<String>()

    /** Registers the toggles a module declares as the constants of an enum of keys. */
    fun registerToggles(keys: Class<*>) {
        val names = keys.enumConstants?.map { (it as Enum<*>).name } ?: return
        synchronized(registered) { registered.addAll(names) }
    }

    open fun isEnabled(name: String, defaultValue: Boolean, cached: Boolean): Boolean {
        if (!cached) return ToggleSettings.isEnabled(name, defaultValue)
        synchronized(cache) {
            return cache.getOrPut(name) { ToggleSettings.isEnabled(name, defaultValue) }
        }
    }

    fun isEnabled(name: String): Boolean = isEnabled(name, false, true)

    fun isEnabled(name: String, defaultValue: Boolean): Boolean = isEnabled(name, defaultValue, true)

    fun isToggleOn(name: String, defaultValue: Boolean, cached: Boolean): Boolean = isEnabled(name, defaultValue, cached)

    fun isToggleEnabled(name: String, defaultValue: Boolean, cached: Boolean): Boolean = isEnabled(name, defaultValue, cached)

    fun isActive(name: String, defaultValue: Boolean, cached: Boolean): Boolean = isEnabled(name, defaultValue, cached)

    fun getBoolean(name: String, defaultValue: Boolean, cached: Boolean): Boolean = isEnabled(name, defaultValue, cached)
}
