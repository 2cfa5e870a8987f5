/*
 * Returns true for any item exactly when the fragment's current map mode equals SEARCH, re-reading
 * the LiveData value each time.
 */
package app.map;

import androidx.lifecycle.LiveData;

import app.filters.ItemFilter;

import ru.melrano.mobile.core.maps.chooseobject.presentation.choose.ChooseMapObjectFragment;
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.choose.DefaultBankObjectsMapFragment;

public final class SearchMarkerFilter implements ItemFilter {
    /**
     * Holds the fragment whose view model carries the map-mode LiveData.
     */
    public final DefaultBankObjectsMapFragment fragment;

    public SearchMarkerFilter(DefaultBankObjectsMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean apply(Object item) {
        ChooseMapObjectFragment mapFragment = this.fragment;
        // The enum is compared by identity, and a mode not yet set (null) yields false.
        return ((LiveData) ((MapObjectsViewModel) mapFragment.getViewModel()).mapMode).getValue() == MapMode.SEARCH;
    }
}
