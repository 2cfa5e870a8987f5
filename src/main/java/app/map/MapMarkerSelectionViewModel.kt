/*
 * Holds map events as LiveData and a retrying task that selects a marker once it shows up.
 * ViewportListener turns map callbacks into posts: marker clicks go to markerClickedEvents, and
 * viewport changes go to mapMovedEvents, paired with a flag telling whether the centre really
 * moved. The task polls the map view's markers through a Handler until one of them sits at its
 * point.
 */
package app.map

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import geo.GeoPoint
import geo.Viewport
import kotlin.math.abs
import mapadapter.ClusterMapAdapter
import mapevents.MapEventsSource
import viewmodel.BaseViewModel
import pairs.ValuePair
import ru.melrano.mobile.core.maps.MapView
import ru.melrano.mobile.core.maps.adapters.marker.Marker
import selection.MarkerSelectionRule

class MapMarkerSelectionViewModel : BaseViewModel() {
    val mapMovedEvents = MutableLiveData<ValuePair<GeoPoint, Boolean>>()
    val markerClickedEvents = MutableLiveData<Marker>()

    val viewportListener: ViewportListener =
        ViewportListener(
            mapMovedEvents,
            markerClickedEvents,
        )

    var selectionTask: MarkerSelectionTask? = null

    class MarkerSelectionTask(
        adapter: ClusterMapAdapter,
        val handler: Handler,
        val selectionRule: MarkerSelectionRule,
        val mapView: MapView,
        val point: GeoPoint,
    ) : Runnable {
        /**
         * Markers are matched by exact position equality. With no match the task reposts itself
         * every 100 ms with no retry limit, so it keeps running until the marker appears.
         */
        override fun run() {
            val marker = mapView.markers.firstOrNull { it.mapObject.position == point }
            if (marker != null) {
                selectionRule.select(marker)
            } else {
                // Marker is not on the map yet, retry later
                handler.postDelayed(this, 100L)
            }
        }
    }

    class ViewportListener(
        val mapMovedEvents: MutableLiveData<ValuePair<GeoPoint, Boolean>>,
        val markerClickedEvents: MutableLiveData<Marker>,
    ) : MapEventsSource.Listener {
        /**
         * This is the last viewport whose move was reported as true. Small moves do not replace
         * it, so several small steps are all measured from the same reference.
         */
        var lastViewport: Viewport? = null

        override fun onMapClick(geoPoint: GeoPoint) {}

        override fun onMarkerClick(marker: Marker) {
            markerClickedEvents.postValue(marker)
        }

        override fun onViewportChanged(currentViewport: Viewport) {
            with(currentViewport) {
                val diff =
                    if (lastViewport != null) {
                        abs(geoArea.center.distanceTo(lastViewport!!.geoArea.center))
                    } else {
                        null
                    }
                // The first call always takes the else branch. A centre shift of at most 0.001, in
                // distanceTo's units, posts false and keeps the old reference: 0.0005 posts false,
                // while 0.002 stores the new viewport and posts true.
                if (diff != null && !(diff > 0.001)) {
                    mapMovedEvents.postValue(ValuePair(geoArea.center, false))
                } else {
                    lastViewport = currentViewport
                    mapMovedEvents.postValue(ValuePair(geoArea.center, true))
                }
            }
        }
    }
}
