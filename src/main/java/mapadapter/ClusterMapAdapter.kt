package mapadapter

import geo.Viewport
import pins.PinSelector
import ru.melrano.mobile.core.maps.adapters.MapAdapter
import tiles.SafeBoxTileLoader

/** The map adapter whose points are grouped in clusters. */
open class ClusterMapAdapter() : MapAdapter<Any?, Any?>() {

    // Added for the safe box map's pin adapter (app.map.PinTileLoaderAdapter).
    private var tileLoader: SafeBoxTileLoader? = null
    var pinSelector: PinSelector? = null
        private set

    /** The adapter over [tileLoader]'s objects, with [pinSelector] as its pin selection. */
    constructor(tileLoader: SafeBoxTileLoader, pinSelector: PinSelector) : this() {
        this.tileLoader = tileLoader
        this.pinSelector = pinSelector
    }

    /** The map shows [nowVisibleArea]: the markers are rebuilt from the loader's visible objects. Returns true. */
    open fun onVisibleAreaChanged(nowVisibleArea: Viewport): Boolean {
        tileLoader?.let { submitItems(it.visibleObjects) }
        refresh()
        return true
    }
}
