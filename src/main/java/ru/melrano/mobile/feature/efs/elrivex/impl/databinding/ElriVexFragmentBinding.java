/*
 * Validates a CoordinatorLayout-rooted layout by requiring fourteen child ids, then wraps only the
 * root. bind walks the ids in a fixed order and stops at the first lookup that returns null. The
 * id variable is advanced before each lookup, so the thrown message names exactly that missing
 * child. Children are only checked for presence and never stored, so callers must find them again
 * through the root.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

import bindingsupport.ViewLookup;

import ru.melrano.mobile.core.maps.MapView;
import ru.melrano.mobile.feature.efs.elrivex.impl.R;

public final class ElriVexFragmentBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public ElriVexFragmentBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Each successful check moves id to the next name before its lookup, so id holds the one under
     * test. Example: if addressButton and changeRequestButton are found but the contentContainer
     * lookup returns null, id equals R.id.contentContainer and the message names it. Because each
     * lookup result is cast, a child of the wrong class ends in ClassCastException rather than the
     * NullPointerException below.
     */
    public static ElriVexFragmentBinding bind(View rootView) {
        int id = R.id.addressButton;
        if (((FloatingActionButton) ViewLookup.findChild(R.id.addressButton, rootView)) != null) {
            id = R.id.changeRequestButton;
            if (((Button) ViewLookup.findChild(R.id.changeRequestButton, rootView)) != null) {
                id = R.id.contentContainer;
                if (((FrameLayout) ViewLookup.findChild(R.id.contentContainer, rootView)) != null) {
                    id = R.id.expandAgreementButton;
                    if (((Button) ViewLookup.findChild(R.id.expandAgreementButton, rootView)) != null) {
                        id = R.id.expandAgreementCard;
                        if (((LinearLayout) ViewLookup.findChild(R.id.expandAgreementCard, rootView)) != null) {
                            id = R.id.locationButton;
                            if (((FloatingActionButton) ViewLookup.findChild(R.id.locationButton, rootView)) != null) {
                                id = R.id.mapAddress;
                                if (((TextView) ViewLookup.findChild(R.id.mapAddress, rootView)) != null) {
                                    id = R.id.mapObjectsList;
                                    if (((RecyclerView) ViewLookup.findChild(R.id.mapObjectsList, rootView)) != null) {
                                        id = R.id.mapScrollCard;
                                        if (((NestedScrollView) ViewLookup.findChild(R.id.mapScrollCard, rootView)) != null) {
                                            id = R.id.mapView;
                                            if (((MapView) ViewLookup.findChild(R.id.mapView, rootView)) != null) {
                                                id = R.id.mapViewHeader;
                                                if (((TextView) ViewLookup.findChild(R.id.mapViewHeader, rootView)) != null) {
                                                    id = R.id.mapViewProgressBar;
                                                    if (((ProgressBar) ViewLookup.findChild(R.id.mapViewProgressBar, rootView)) != null) {
                                                        id = R.id.myLocation;
                                                        if (((FloatingActionButton) ViewLookup.findChild(R.id.myLocation, rootView)) != null) {
                                                            id = R.id.plusButton;
                                                            if (((FloatingActionButton) ViewLookup.findChild(R.id.plusButton, rootView)) != null) {
                                                                // Reached only after all fourteen lookups succeed;
                                                                // the cast throws ClassCastException if the root is
                                                                // not a CoordinatorLayout, even when every child is
                                                                // present.
                                                                return new ElriVexFragmentBinding((CoordinatorLayout) rootView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is the fixed prefix plus the resource name of the first missing id, resolved
        // through the root's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the same CoordinatorLayout that was given to the constructor.
     */
    public View getRoot() {
        return this.rootView;
    }
}
