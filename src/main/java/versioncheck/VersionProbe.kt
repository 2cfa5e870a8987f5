package versioncheck

import toggleversion.ToggleVersionChecker

/** Reads whether the configuration that [source] holds offers at least [minVersion] of a module's feature. */
object VersionProbe {
    @JvmStatic
    fun check(source: Any?, module: String, feature: String, minVersion: String): Boolean =
        ToggleVersionChecker.hasVersion(source, module, feature, minVersion)
}
