/*
 * Wraps the remote feature config and a toggle list, answering version questions for features
 * under the module key featureKitKey. Per-feature checks read the version stored for one toggle
 * name, whereas isMajorVersion reads the module's own version. A parse failure yields false
 * instead of throwing.
 */
package app.servicepackage

import featuretoggle.FeatureToggleFacade
import togglelist.ToggleList
import remotetoggle.RemoteToggleKey

/**
 * Module key used for the config, version and repository lookups in this package.
 */
internal const val featureKitKey = "QuadeRex"

internal class ToggleChecker(
    val featureToggleFacade: FeatureToggleFacade,
    val togglesListWrapper: ToggleList
) {

    /**
     * An exact string match returns true without parsing. Otherwise the majors are compared
     * strictly: current "1.7" against "2.0" gives true, and "2.3" gives false. An unparseable
     * value on either side gives false.
     */
    fun isVersionAtMost(toggleName: String, versionValue: String): Boolean {
        val currentFeatureVersion = featureToggleFacade.getConfig().getFeatureVersion(featureKitKey, toggleName)
        return if (currentFeatureVersion == versionValue) {
            true
        } else {
            if (currentFeatureVersion != null) {
                try {
                    // Only the major parts of the versions are compared
                    Version.VersionParser.parse(currentFeatureVersion).major <
                        Version.VersionParser.parse(versionValue).major
                } catch (ignore: IllegalArgumentException) {
                    return false
                }
            } else {
                false
            }
        }
    }

    fun isToggleEnabled(toggleName: String): Boolean =
        featureToggleFacade.getConfig().getFeatureVersion(featureKitKey, toggleName) != null

    /**
     * Reads the module's version, not a feature's: "2.4" matches 2, while null or text without a
     * leading digits-dot-digits form gives false.
     */
    fun isMajorVersion(version: Int): Boolean {
        val currentFeatureVersion = featureToggleFacade.getConfig().getVersion(featureKitKey) ?: return false
        return try {
            Version.VersionParser.parse(currentFeatureVersion).major == version
        } catch (ignore: IllegalArgumentException) {
            false
        }
    }

    /**
     * Registers the remote toggle keys on the list while the checker is being constructed, so this
     * happens before any of its checks can run.
     */
    init {
        togglesListWrapper.registerToggles(RemoteToggleKey::class.java)
    }
}
