package ru.melrano.mobile.core.maps.objects

import ru.melrano.mobile.core.geomap.geolocation.api.models.GeoPoint

/** Several map points close to each other, shown as one at their centre. */
class Cluster<P>(payload: P, val items: List<MapObject<*>>) : MapObject<P>(payload, centreOf(items)) {
    val size: Int get() = items.size

    private companion object {
        fun centreOf(items: List<MapObject<*>>): GeoPoint {
            require(items.isNotEmpty()) { "An empty cluster" }
            return GeoPoint(items.sumOf { it.position.latitude } / items.size, items.sumOf { it.position.longitude } / items.size)
        }
    }
}
