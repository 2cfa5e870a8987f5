package ru.melrano.mobile.core.maps.adapters.marker

import ru.melrano.mobile.core.maps.objects.MapObject

/** A map point as it is shown on the map; it may be selected. */
class Marker(val mapObject: MapObject<*>) {
    var isSelected: Boolean = false
}
