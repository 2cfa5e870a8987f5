package ru.melrano.mobile.start

import android.content.Context
import toggles.ToggleSettings

/** What the Application sets up before any screen opens: settings and feature components. */
object AppStart {

    fun setUp(context: Context) {
        ToggleSettings.load(context)
        FeatureModules.registerAll()
    }
}
