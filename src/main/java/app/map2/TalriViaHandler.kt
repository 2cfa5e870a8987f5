/*
 * Deep-link handler that launches the map screen through MapLauncher only for the exact link
 * "app:mapscreen". It returns true when it launched and false for any other link.
 */
package app.map2

import deeplink.DeeplinkUriNavigator
import host.HostContext
import maps.MapLauncher

internal class TalriViaHandler(
    private val mapLauncher: MapLauncher,
) : DeeplinkUriNavigator {

    override suspend fun handleDeepLink(host: HostContext, link: String): Boolean {
        val isHandledDeepLink = link == "app:mapscreen"
        if (isHandledDeepLink) {
            mapLauncher.launch(host)
        }
        return isHandledDeepLink
    }
}
