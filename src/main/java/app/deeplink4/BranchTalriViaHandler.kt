/*
 * Handles one deep link, opening the branch map screen through the maps feature when the URI
 * matches and reporting whether it did.
 */
package app.deeplink4

import host.HostContext
import locator.ServiceLocator
import deeplink.DeeplinkUriNavigator
import mapsapi.MapsFeatureApi
import mapscreens.MapScreens

class BranchTalriViaHandler : DeeplinkUriNavigator {
    override suspend fun handleDeepLink(
        activity: HostContext,
        uri: String
    ): Boolean {
        // The whole URI must match ignoring case, so "APP:BranchMapScreen" is handled but any
        // suffix, such as a query string, returns false.
        return if ("app:branchmapscreen".equals(uri, ignoreCase = true)) {
            val mapsFeature = ServiceLocator.FeatureLocator.getFeature(MapsFeatureApi::class.java)
            mapsFeature.mapsRouter.openScreen(
                activity,
                MapScreens.BRANCH_MAP,
                "GETPLAST"
            )
            true
        } else {
            false
        }
    }
}
