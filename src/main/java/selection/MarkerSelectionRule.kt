package selection

import ru.melrano.mobile.core.maps.adapters.marker.Marker

/** Selects a marker of the map. */
fun interface MarkerSelectionRule {
    fun select(marker: Marker)
}
