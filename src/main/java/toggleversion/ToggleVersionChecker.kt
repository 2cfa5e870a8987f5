package toggleversion

import featuretoggle.FeatureToggleFacade
import toggles.RemoteConfig

/**
 * Version gates: a feature is on when the version this install offers for it (from the
 * configuration that [source] reads, a [FeatureToggleFacade] or a [RemoteConfig]) is at least
 * the version the caller needs. A feature with no version offered is off.
 */
object ToggleVersionChecker {

    @JvmStatic
    fun isVersionAtLeast(source: Any?, module: String, feature: String, minVersion: String): Boolean {
        val offered = configOf(source).getFeatureVersion(module, feature) ?: return false
        return compareVersions(offered, minVersion) >= 0
    }

    @JvmStatic fun isEnabled(source: Any?, module: String, feature: String, minVersion: String) = isVersionAtLeast(source, module, feature, minVersion)
    @JvmStatic fun isFeatureEnabled(source: Any?, module: String, feature: String, minVersion: String) = isVersionAtLeast(source, module, feature, minVersion)
    @JvmStatic fun isVersionEnabled(source: Any?, module: String, feature: String, minVersion: String) = isVersionAtLeast(source, module, feature, minVersion)
    @JvmStatic fun isVersionAllowed(source: Any?, module: String, feature: String, minVersion: String) = isVersionAtLeast(source, module, feature, minVersion)
    @JvmStatic fun isAllowed(source: Any?, module: String, feature: String, minVersion: String) = isVersionAtLeast(source, module, feature, minVersion)
    @JvmStatic fun isSupported(source: Any?, module: String, feature: String, minVersion: String) = isVersionAtLeast(source, module, feature, minVersion)
    @JvmStatic fun hasVersion(source: Any?, module: String, feature: String, minVersion: String) = isVersionAtLeast(source, module, feature, minVersion)

    /** Compares dotted versions number by number ("1.10" is after "1.9"); a missing part counts as 0. */
    @JvmStatic
    fun compareVersions(first: String, second: String): Int {
        val a = first.trim().split('.')
        val b = second.trim().split('.')
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.toIntOrNull() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    private fun configOf(source: Any?): RemoteConfig = when (source) {
        is RemoteConfig -> source
        is FeatureToggleFacade -> source.getConfig()
        else -> RemoteConfig.DEFAULT
    }
}
