package clusters

import geo.GeoBox
import java.io.Serializable

/**
 * Map cluster levels that travel with the safe box filters (written as a Serializable extra).
 * The filters screens only carry it through; its contents are read by the map screens: the
 * [clusters] with the map area each covers, and the [fallback] for an area none covers.
 */
class ClusterGroup @JvmOverloads constructor(
    val clusters: List<Entry> = emptyList(),
    val fallback: ClusterLevel = ClusterLevel(),
) : Serializable {

    /** A cluster and the map area it covers. */
    class Entry(val bounds: GeoBox, val cluster: ClusterLevel) : Serializable
}
