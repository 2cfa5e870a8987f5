package mapcallback

import ru.melrano.mobile.core.maps.MapView

/** Told when the map of a [MapView] is ready to use. */
fun interface MapCallback {
    fun onMapReady(mapView: MapView)
}
