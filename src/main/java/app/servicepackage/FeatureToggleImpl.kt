/*
 * Answers the FeatureToggle questions by combining two sources: the remote per-feature versions
 * read through ToggleChecker under featureKitKey, and the generated source's device check, toggle
 * list and facade. Most checks do one of three things: test that a feature version exists, compare
 * it with a fixed version string, or require a matching module major version. Every method that
 * uses the generated source returns false on a HOST_RELEASE device before it consults any toggle.
 * The lower-case key strings in the companion must stay equal to the map keys
 * LauncherFeatureSource uses to filter module features.
 */
package app.servicepackage

import toggleversion.ToggleVersionChecker
import generatedtoggle.GeneratedToggleSource
import device.DeviceType
import featuretoggle.FeatureToggle

internal class FeatureToggleImpl(
    private val generatedFeatureToggle: GeneratedToggleSource,
    private val manualFeatureToggle: ToggleChecker
) : FeatureToggle {

    /**
     * True when the remote version is exactly "2.0" or has a lower major, such as "1.9"; a missing
     * or unparseable version gives false.
     */
    override fun isConnect(): Boolean =
        manualFeatureToggle.isVersionAtMost(ussConnect, "2.0")

    /**
     * Same rule with "4.0" as the limit: "3.5" passes, while "4.1" fails because its major is not
     * below 4.
     */
    override fun isList(): Boolean =
        manualFeatureToggle.isVersionAtMost(ussList, "4.0")

    /**
     * An ussDisconnect version of exactly "2.0" counts only when the module itself has major
     * version 2. Any other present version, such as "1.0", enables the feature whatever the module
     * version is, and a missing one disables it.
     */
    override fun isDisconnect(): Boolean {
        val facadeValue = manualFeatureToggle.featureToggleFacade.getConfig().getFeatureVersion(featureKitKey, ussDisconnect)
        val versionOne = facadeValue == "2.0"
        val majorMatch = manualFeatureToggle.isMajorVersion(2) && versionOne
        val manualEnabled = manualFeatureToggle.isToggleEnabled(ussDisconnect) && !versionOne
        return majorMatch || manualEnabled
    }

    override fun isUserAnalytics(): Boolean =
        manualFeatureToggle.isToggleEnabled(ussUserAnalytics)

    override fun isConnectWithAppToWebPrime(): Boolean {
        // On a HOST_RELEASE device the result is false without touching the toggle list or the
        // facade; on any other device both the list toggle and the "1.0" version check must pass.
        val hostReleaseDevice = generatedFeatureToggle.deviceChecker.isDeviceType(DeviceType.HOST_RELEASE)
        return if (!hostReleaseDevice) {
            generatedFeatureToggle.togglesList.isActive(sspumpConnectWithAppToWebPrime, true, true) &&
                ToggleVersionChecker.hasVersion(
                    generatedFeatureToggle.facade,
                    featureKitKey,
                    ussConnectWithAppToWebPrime,
                    "1.0"
                )
        } else {
            false
        }
    }

    /**
     * Shares its list toggle with isConnectWithAppToWebPrime and differs only in the versioned
     * key, so switching that list toggle off disables both.
     */
    override fun isConnectWithAppToWebPrimeAnnual(): Boolean {
        val hostReleaseDevice = generatedFeatureToggle.deviceChecker.isDeviceType(DeviceType.HOST_RELEASE)
        return if (!hostReleaseDevice) {
            generatedFeatureToggle.togglesList.isActive(sspumpConnectWithAppToWebPrime, true, true) &&
                ToggleVersionChecker.hasVersion(
                    generatedFeatureToggle.facade,
                    featureKitKey,
                    ussConnectWithAppToWebPrimeAnnual,
                    "1.0"
                )
        } else {
            false
        }
    }

    override fun isDetailHistory(): Boolean =
        manualFeatureToggle.isToggleEnabled(ussDetailHistory)

    /**
     * Exact string match: "1.0" passes, but "1.1" or "1" does not.
     */
    fun isProfileConnected(): Boolean =
        manualFeatureToggle.featureToggleFacade.getConfig().getFeatureVersion(featureKitKey, ussProfileConnected) == "1.0"

    /**
     * Both the list entry and the presence of any remote version for the manual key are required.
     */
    override fun isBrivoZoSmartMainScreenIcon(): Boolean {
        val isAppVersionAllowed = manualFeatureToggle.togglesListWrapper.isEnabled(sspumpBrivoZoSmartMainScreenIcon, true)
        val isImportantSignatochkaToggleFeatureEnable = manualFeatureToggle.isToggleEnabled(ussBrivoZoSmartMainScreenIcon)
        return isAppVersionAllowed && isImportantSignatochkaToggleFeatureEnable
    }

    /**
     * Requires the version string to equal "1.0" exactly. This key is not in the toggle map
     * LauncherFeatureSource filters on, so a module feature with this name is passed through
     * unfiltered.
     */
    override fun isConnectExternal(): Boolean =
        manualFeatureToggle.featureToggleFacade.getConfig().getFeatureVersion(featureKitKey, ussConnectExternal) == "1.0"

    override fun isShowYouthPromocat(): Boolean =
        manualFeatureToggle.isToggleEnabled(ussShowYouthPromocat)

    /**
     * Uses the same device guard and list-plus-version pattern as the connect checks, with its own
     * list key.
     */
    override fun isBusinessLoungesSmartSearch(): Boolean {
        val hostReleaseDevice = generatedFeatureToggle.deviceChecker.isDeviceType(DeviceType.HOST_RELEASE)
        return if (!hostReleaseDevice) {
            generatedFeatureToggle.togglesList.isActive(mrkmobBusinessLoungesSmartSearch, true, true) &&
                ToggleVersionChecker.hasVersion(
                    generatedFeatureToggle.facade,
                    featureKitKey,
                    BusinessLoungesSmartSearch,
                    "1.0"
                )
        } else {
            false
        }
    }

    /**
     * Needs a remote ussSmartSearch version and a module (not feature) major version of 1 or 2; a
     * module version "3.0" disables it even when the toggle is present.
     */
    override fun isSmartSearch(): Boolean {
        return manualFeatureToggle.run {
            isToggleEnabled(ussSmartSearch) && (isMajorVersion(2) || isMajorVersion(1))
        }
    }

    /**
     * Unlike isUserAnalytics, which accepts any present version, this asks the facade for version
     * "2.0", and it is false on a HOST_RELEASE device.
     */
    fun isUserAnalyticsVersion2(): Boolean {
        val hostReleaseDevice = generatedFeatureToggle.deviceChecker.isDeviceType(DeviceType.HOST_RELEASE)
        return if (!hostReleaseDevice) {
            ToggleVersionChecker.hasVersion(generatedFeatureToggle.facade, featureKitKey, ussUserAnalytics, "2.0")
        } else {
            false
        }
    }

    /**
     * Lower-case keys are looked up in the remote config under featureKitKey; upper-case ones name
     * entries in the toggle lists.
     */
    companion object {
        private const val ussConnect = "ussConnect"
        private const val ussList = "ussList"

        private const val ussDisconnect = "ussDisconnect"
        private const val ussProfileConnected = "ussProfileConnected"
        private const val ussUserAnalytics = "ussUserAnalytics"
        private const val ussDetailHistory = "ussDetailHistory"
        private const val ussConnectWithAppToWebPrime = "ussConnectWithAppToWebPrime"
        private const val ussConnectWithAppToWebPrimeAnnual = "ussConnectWithAppToWebPrimeAnnual"
        private const val ussConnectExternal = "ussConnectExternal"
        private const val sspumpConnectWithAppToWebPrime = "SSPUMP_CONNECT_WITH_APP_TO_WEB_PRIME"
        private const val ussBrivoZoSmartMainScreenIcon = "ussBrivoZoSmartMainScreenIcon"
        private const val sspumpBrivoZoSmartMainScreenIcon = "SSPUMP_SBER_PRIME_SMART_MAIN_SCREEN_ICON"
        private const val ussShowYouthPromocat = "ussShowYouthPromocat"
        private const val BusinessLoungesSmartSearch = "BusinessLoungesSmartSearch"
        private const val mrkmobBusinessLoungesSmartSearch = "MRKMOB2_BUSINESS_LOUNGES_SMART_SEARCH"
        private const val ussSmartSearch = "ussSmartSearch"
    }
}
