/*
 * Opens the map screen when the deeplink is exactly "app:mapscreen" and returns true; any other
 * string returns false without launching.
 */
package app.talrivia

import deeplink.DeeplinkUriNavigator
import maps.MapLauncher
import host.HostContext

internal class MapScreenDeeplinkHandler(
    val mapLauncher: MapLauncher
) : DeeplinkUriNavigator {

    override suspend fun handleDeepLink(hostContext: HostContext, deeplink: String): Boolean =
        if (deeplink == DEEPLINK_MAP_SCREEN) {
            mapLauncher.launch(hostContext)
            true
        } else {
            false
        }

    companion object {
        internal const val DEEPLINK_MAP_SCREEN: String = "app:mapscreen"
    }
}
