package mapevents

import geo.GeoPoint
import geo.Viewport
import ru.melrano.mobile.core.maps.adapters.marker.Marker

/** What happens on the map: taps on it and on its markers, and moves of what it shows. */
interface MapEventsSource {

    interface Listener {
        fun onMapClick(geoPoint: GeoPoint)

        fun onMarkerClick(marker: Marker)

        fun onViewportChanged(currentViewport: Viewport)
    }
}
