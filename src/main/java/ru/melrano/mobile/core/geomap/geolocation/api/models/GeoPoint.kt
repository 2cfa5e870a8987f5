package ru.melrano.mobile.core.geomap.geolocation.api.models

import java.io.Serializable

/** A point on the map, in degrees. */
data class GeoPoint(val latitude: Double, val longitude: Double) : Serializable {
    init {
        require(latitude in -90.0..90.0) { "latitude $latitude" }
        require(longitude in -180.0..180.0) { "longitude $longitude" }
    }

    /** The straight distance to [other], in degrees. */
    fun distanceTo(other: GeoPoint): Double = kotlin.math.hypot(latitude - other.latitude, longitude - other.longitude)
}
