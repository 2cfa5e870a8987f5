package ru.melrano.mobile.core.maps

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import java.util.Collections
import java.util.WeakHashMap
import mapcallback.MapCallback
import ru.melrano.mobile.core.bankobject.adapter.BankObjectPayload
import ru.melrano.mobile.core.geomap.geolocation.api.models.GeoPoint
import ru.melrano.mobile.core.maps.adapters.MapAdapter
import ru.melrano.mobile.core.maps.adapters.marker.Marker

/**
 * The map of the app's screens. It keeps where it looks ([center], [zoom]) and the markers of its
 * [adapter], each shown as a plain square view that hands a tap to [onMarkerClick] (described by
 * its bank object's address); the map tiles themselves are not drawn here.
 */
open class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var center: GeoPoint? = null
        private set

    var zoom: Float = DEFAULT_ZOOM
        private set

    private val listenedAdapters: MutableSet<MapAdapter<*, *>> =
        Collections.newSetFromMap(WeakHashMap<MapAdapter<*, *>, Boolean>())

    var adapter: MapAdapter<*, *>? = null
        set(value) {
            field = value
            if (value != null && listenedAdapters.add(value)) {
                value.addOnChangedListener { if (adapter === value) markers = value.markers }
            }
            markers = value?.markers.orEmpty()
        }

    /** Told of a marker tapped. */
    var onMarkerClick: ((Marker) -> Unit)? = null

    /** The markers on the map now. */
    var markers: List<Marker> = emptyList()
        private set(value) {
            field = value
            removeAllViews()
            value.forEach { marker ->
                addView(View(context).apply {
                    setBackgroundColor(Color.RED)
                    contentDescription = (marker.mapObject.payload as? BankObjectPayload)?.bankObject?.address
                    setOnClickListener { onMarkerClick?.invoke(marker) }
                }, LayoutParams(MARKER_SIZE, MARKER_SIZE))
            }
        }

    fun requestMap(callback: MapCallback) {
        post { callback.onMapReady(this) }
    }

    fun zoomTo(zoom: Float, point: GeoPoint) {
        this.zoom = zoom.coerceIn(MIN_ZOOM, MAX_ZOOM)
        center = point
    }

    fun moveTo(point: GeoPoint) {
        center = point
    }

    /** Back to the whole map, with no markers. */
    fun reset() {
        center = null
        zoom = DEFAULT_ZOOM
        markers = emptyList()
    }

    /** Shows the adapter's markers again. */
    fun refresh() {
        adapter?.refresh()
        markers = adapter?.markers.orEmpty()
    }

    companion object {
        const val MIN_ZOOM = 2f
        const val MAX_ZOOM = 19f
        const val DEFAULT_ZOOM = 10f
        private const val MARKER_SIZE = 48
    }
}
