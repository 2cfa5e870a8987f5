package geo

/** A rectangle of the map between its top left and bottom right corners. */
class GeoBox(val topLeft: GeoPoint, val bottomRight: GeoPoint) : java.io.Serializable {
    /** The point in the middle of the box. */
    val center: GeoPoint
        get() = GeoPoint((topLeft.latitude + bottomRight.latitude) / 2, (topLeft.longitude + bottomRight.longitude) / 2)

    /** The box between two points set field by field. */
    constructor(topLeft: ParcelableGeoPoint, bottomRight: ParcelableGeoPoint) :
        this(GeoPoint(topLeft.latitude, topLeft.longitude), GeoPoint(bottomRight.latitude, bottomRight.longitude))

    /** Whether [other] lies wholly inside this box (the top left corner is the north west one). */
    fun contains(other: GeoBox): Boolean =
        other.topLeft.latitude <= topLeft.latitude && other.bottomRight.latitude >= bottomRight.latitude &&
            other.topLeft.longitude >= topLeft.longitude && other.bottomRight.longitude <= bottomRight.longitude

    /** The box's height in degrees of latitude. */
    fun latitudeSpan(): Double = kotlin.math.abs(topLeft.latitude - bottomRight.latitude)

    /** The box's width in degrees of longitude. */
    fun longitudeSpan(): Double = kotlin.math.abs(bottomRight.longitude - topLeft.longitude)

    /** The box with each edge moved out: the top and bottom by [latitudeDelta], the sides by [longitudeDelta]. */
    fun expand(latitudeDelta: Double, longitudeDelta: Double): GeoBox = GeoBox(
        GeoPoint(topLeft.latitude + latitudeDelta, topLeft.longitude - longitudeDelta),
        GeoPoint(bottomRight.latitude - latitudeDelta, bottomRight.longitude + longitudeDelta),
    )

    /** Whether [point] lies in the box, edges included. */
    fun contains(point: GeoPoint): Boolean =
        point.latitude <= topLeft.latitude && point.latitude >= bottomRight.latitude &&
            point.longitude >= topLeft.longitude && point.longitude <= bottomRight.longitude
}
