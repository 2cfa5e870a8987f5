package ru.melrano.mobile.core.maps.objects

import ru.melrano.mobile.core.geomap.geolocation.api.models.GeoPoint

/** A point to put on the map: what it stands for and where it is. */
open class MapObject<P>(val payload: P, val position: GeoPoint) {
    override fun equals(other: Any?): Boolean =
        other is MapObject<*> && other.javaClass == javaClass && other.payload == payload && other.position == position

    override fun hashCode(): Int = 31 * (payload?.hashCode() ?: 0) + position.hashCode()

    override fun toString(): String = "${javaClass.simpleName}($payload at $position)"
}
