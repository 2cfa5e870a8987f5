/*
 * Keeps a one-time first-start flag in AppPreferences under a fixed key.
 */
package app.efs.api

import android.content.Context
import preferences.AppPreferences
import startcheck.StartCheck

internal class FirstStartStore(
    context: Context,
) : StartCheck {

    private val preferences = AppPreferences(context)

    // True only until the first call; the stored flag is cleared afterwards.
    fun checkFirstStart(): Boolean {
        // A missing key defaults to true, so a fresh install counts as a first start.
        val isFirstStart = preferences.getBoolean(KEY_FIRST_START, true)

        // Writes only when the flag is still true, so later calls do no write.
        if (isFirstStart) {
            preferences
                .edit()
                .putBoolean(KEY_FIRST_START, false)
                .apply()
        }

        return isFirstStart
    }

    private companion object {
        const val KEY_FIRST_START = "FirstStartPreferences"
    }
}
