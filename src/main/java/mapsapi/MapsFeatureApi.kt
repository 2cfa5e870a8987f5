// Plain stand-in: the maps feature is not in this app; only what the branch map deep link names.
package mapsapi

import host.HostContext
import mapscreens.MapScreens

/**
 * The maps feature's API, which the branch map deep link hands on to. The maps feature is not in
 * this build: nothing registers this API.
 */
interface MapsFeatureApi {
    val mapsRouter: MapsRouter
}

/** Opens one of the maps feature's screens from [host], for the given source. */
interface MapsRouter {
    fun openScreen(host: HostContext, screen: MapScreens, source: String)
}
