package geo

/** The map's point under the name the map screens import: the core geo point. */
typealias GeoPoint = ru.melrano.mobile.core.geomap.geolocation.api.models.GeoPoint
