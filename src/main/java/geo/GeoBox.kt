package geo

/** A rectangle of the map between its top left and bottom right corners. */
class GeoBox(val topLeft: GeoPoint, val bottomRight: GeoPoint) {
    /** The point in the middle of the box. */
    val center: GeoPoint
        get() = GeoPoint((topLeft.latitude + bottomRight.latitude) / 2, (topLeft.longitude + bottomRight.longitude) / 2)
}
