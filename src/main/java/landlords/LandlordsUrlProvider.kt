/*
 * Reads the landlords estates URL and estates-settings URL from launcher data under the
 * sempkoServices and selfEmployedLandlords keys, on every property access.
 */
package landlords

import landlords.repository.LandlordsUrlSource
import launcher.LauncherData

internal class LandlordsUrlProvider(private val launcherData: LauncherData) : LandlordsUrlSource {
    /**
     * An absent value yields an empty string rather than null.
     */
    override val realEstatesUrl: String
        get() = launcherData.getValue(
            "sempkoServices",
            "selfEmployedLandlords",
            "urlRealEstates",
        ) ?: ""

    override val realEstatesSettingsUrl: String
        get() = launcherData.getValue(
            "sempkoServices",
            "selfEmployedLandlords",
            "urlRealEstatesSettings",
        ) ?: ""
}
