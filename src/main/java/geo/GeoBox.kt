package geo

/** A rectangle of the map between its top left and bottom right corners. */
class GeoBox(val topLeft: GeoPoint, val bottomRight: GeoPoint) : java.io.Serializable {
    /** The point in the middle of the box. */
    val center: GeoPoint
        get() = GeoPoint((topLeft.latitude + bottomRight.latitude) / 2, (topLeft.longitude + bottomRight.longitude) / 2)

    /** The box between two points set field by field. */
    constructor(topLeft: GeoPoint2, bottomRight: GeoPoint2) :
        this(GeoPoint(topLeft.latitude, topLeft.longitude), GeoPoint(bottomRight.latitude, bottomRight.longitude))

    /** Whether [other] lies wholly inside this box (the top left corner is the north west one). */
    fun contains(other: GeoBox): Boolean =
        other.topLeft.latitude <= topLeft.latitude && other.bottomRight.latitude >= bottomRight.latitude &&
            other.topLeft.longitude >= topLeft.longitude && other.bottomRight.longitude <= bottomRight.longitude
}
