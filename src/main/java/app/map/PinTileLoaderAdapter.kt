/*
 * Cluster map adapter that, on each change of the visible area, narrows the tile loader's visible
 * objects to those inside an enlarged box before the base handling runs.
 */
package app.map

import areafilter.AreaFilter
import geo.Viewport
import mapadapter.ClusterMapAdapter
import pins.PinSelector
import tiles.SafeBoxTileLoader

class PinTileLoaderAdapter(val tileLoader: SafeBoxTileLoader, pinSelector: PinSelector) :
    ClusterMapAdapter(tileLoader, pinSelector) {
    override fun onVisibleAreaChanged(nowVisibleArea: Viewport): Boolean {
        // Widen the visible box by half its size on each axis before filtering
        val newViewport =
            nowVisibleArea.geoArea.expand(
                nowVisibleArea.geoArea.latitudeSpan() / 2.0,
                nowVisibleArea.geoArea.longitudeSpan() / 2.0,
            )
        // For a latitude span of 0.02 the box grows by 0.01, while the base call still receives
        // the unexpanded viewport.
        tileLoader.visibleObjects = AreaFilter.filter(tileLoader.store.objects, newViewport).matched
        return super.onVisibleAreaChanged(nowVisibleArea)
    }
}
