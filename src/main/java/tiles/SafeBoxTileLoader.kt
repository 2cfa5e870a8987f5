package tiles

import ru.melrano.mobile.core.maps.objects.MapObject

/**
 * The loader of the safe box map's pins: its [store] holds every object loaded, and
 * [visibleObjects] those that the map shows now (the pin adapter sets them from the visible area).
 */
class SafeBoxTileLoader {

    /** The objects loaded so far. */
    class Store {
        var objects: List<MapObject<*>> = emptyList()
    }

    val store = Store()

    var visibleObjects: List<MapObject<*>> = emptyList()
}
