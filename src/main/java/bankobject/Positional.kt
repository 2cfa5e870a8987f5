package bankobject

import ru.melrano.mobile.core.geomap.geolocation.api.models.GeoPoint

/** Something with a place on the map. */
interface Positional {
    fun getPosition(): GeoPoint
}
