package app.prefs

import android.content.SharedPreferences

/** Writes single values to shared preferences. */
object PreferenceWriter {
    @JvmStatic
    fun putBoolean(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
