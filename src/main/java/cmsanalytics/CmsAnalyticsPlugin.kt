package cmsanalytics

import analytics.AnalyticsManager
import analytics.AnalyticsPlugin

/** Analytics of the product texts that come from the content system (CMS): which status text was shown. */
open class CmsAnalyticsPlugin @JvmOverloads constructor(
    analyticsManager: AnalyticsManager = AnalyticsManager(),
) : AnalyticsPlugin("MobileBank CMS Status", analyticsManager) {

    /** The CMS text of an enabled product was shown, on a toggle control or as plain text. */
    fun trackEnabledStatus(isToggleControl: Boolean) = sendNamed("Enabled Show", isToggleControl)

    /** The CMS text of a disabled product was shown, on a toggle control or as plain text. */
    fun trackDisabledStatus(isToggleControl: Boolean) = sendNamed("Disabled Show", isToggleControl)
}
