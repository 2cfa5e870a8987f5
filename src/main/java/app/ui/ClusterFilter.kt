package app.ui

import clusters.Cluster2
import clusters.ClusterGroup
import geo.GeoBox
import geo.GeoPoint2

fun ClusterGroup.findCluster(geoBox: GeoBox): Cluster2 {
    for (cluster in clusters) {
        val clusterBounds = cluster.bounds
        val topLeft = GeoPoint2()
        topLeft.setLatitude(clusterBounds.topLeft.latitude)
        topLeft.setLongitude(clusterBounds.topLeft.longitude)
        val bottomRight = GeoPoint2()
        bottomRight.setLatitude(clusterBounds.bottomRight.latitude)
        bottomRight.setLongitude(clusterBounds.bottomRight.longitude)
        // The first cluster whose bounds geoBox.contains accepts wins, so list order decides
        // overlaps.
        if (geoBox.contains(GeoBox(topLeft, bottomRight))) return cluster.cluster
    }
    // Returned when the list is empty or no cluster matches.
    return fallback
}
