package togglelog

import android.util.Log
import featuretoggle.FeatureToggleFacade
import toggleversion.ToggleVersionChecker

/** Logs each version-gated toggle the app checks: its module, feature, the version needed, and the outcome. */
object ToggleLogger {

    @JvmStatic
    fun log(facade: FeatureToggleFacade, module: String, feature: String, minVersion: String) {
        val enabled = ToggleVersionChecker.isEnabled(facade, module, feature, minVersion)
        Log.d("ToggleLogger", "$module/$feature >= $minVersion: $enabled")
    }
}
