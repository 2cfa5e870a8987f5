package clusters

import java.io.Serializable

/**
 * Map cluster levels that travel with the safe box filters (written as a Serializable extra).
 * The filters screens only carry it through; its contents are read by the map screens.
 */
class ClusterGroup : Serializable
