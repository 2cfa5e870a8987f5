/*
 * Mutable holder of public view references: a map view, a loading view, four floating action
 * buttons and a placeholder view.
 */
package app.map;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.melrano.mobile.core.maps.MapView;

/**
 * Holds references to map-related views.
 */
public final class MapViewHolder {
    /**
     * Every field starts null, and nothing in this class assigns them.
     */
    public MapView mapView;
    public View loadingView;
    public FloatingActionButton fabList;
    public FloatingActionButton fabMyLocation;
    public FloatingActionButton fabZoomIn;
    public FloatingActionButton fabZoomOut;
    public View placeholderView;
}
