package prefsutil

import preferences.Preferences

/** Writes to the app's [Preferences]. */
object SetHasher {

    /** Keeps [value] under [key], for a later read of the same key. */
    @JvmStatic
    fun putBoolean(preferences: Preferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
