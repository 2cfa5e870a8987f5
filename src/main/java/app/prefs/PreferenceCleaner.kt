/*
 * Drops every stored key in one edit, written back asynchronously through apply.
 */
package app.prefs

import android.content.SharedPreferences

/** Empties shared preferences. */
object PreferenceCleaner {
    @JvmStatic
    fun clearAll(prefs: SharedPreferences) {
        prefs.edit().clear().apply()
    }
}
