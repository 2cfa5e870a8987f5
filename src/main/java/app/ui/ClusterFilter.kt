/*
 * Picks the first cluster whose bounds the given GeoBox contains, copying each bound's corners
 * into fresh ParcelableGeoPoint objects to build the GeoBox compared.
 */
package app.ui

import clusters.ClusterLevel
import clusters.ClusterGroup
import geo.GeoBox
import geo.ParcelableGeoPoint

fun ClusterGroup.findCluster(geoBox: GeoBox): ClusterLevel {
    for (cluster in clusters) {
        val clusterBounds = cluster.bounds
        val topLeft = ParcelableGeoPoint()
        topLeft.setLatitude(clusterBounds.topLeft.latitude)
        topLeft.setLongitude(clusterBounds.topLeft.longitude)
        val bottomRight = ParcelableGeoPoint()
        bottomRight.setLatitude(clusterBounds.bottomRight.latitude)
        bottomRight.setLongitude(clusterBounds.bottomRight.longitude)
        if (geoBox.contains(GeoBox(topLeft, bottomRight))) return cluster.cluster
    }
    // Reached when no bounds are contained, including an empty clusters list.
    return fallback
}
