package ru.melrano.mobile.core.maps.adapters

import ru.melrano.mobile.core.maps.adapters.marker.Marker
import ru.melrano.mobile.core.maps.objects.MapObject

/**
 * Turns the points of a screen into the markers of a map. [P] is the payload of single points,
 * [C] the payload of clusters. A screen submits its points, and the map shows [markers].
 */
open class MapAdapter<P, C> {
    private var items: List<MapObject<*>> = emptyList()

    /** The markers of the points submitted last. */
    var markers: List<Marker> = emptyList()
        private set

    private val listeners = mutableListOf<() -> Unit>()

    fun addOnChangedListener(listener: () -> Unit) {
        listeners += listener
    }

    /** The points to show: the cluster's, if one is given, then the single point, if one is given. */
    open fun buildMapItems(cluster: C?, mapObject: MapObject<*>?): List<MapObject<*>> = buildList {
        if (cluster is MapObject<*>) add(cluster)
        if (mapObject != null) add(mapObject)
    }

    fun submitItems(items: List<MapObject<*>>) {
        this.items = items.toList()
    }

    /** Rebuilds the markers from the points submitted and tells the map. */
    fun refresh() {
        val selected = markers.filter { it.isSelected }.map { it.mapObject }.toSet()
        markers = items.map { Marker(it).apply { isSelected = it in selected } }
        listeners.forEach { it() }
    }
}
