/*
 * Checks a CoordinatorLayout-rooted layout against a list of required children and keeps only the
 * root. bind nests one lookup per id and returns the wrapper at the innermost level. Any null
 * lookup falls through all the open blocks to the single throw at the end. Because id is
 * reassigned just before each lookup, that throw reports the first child found missing, and later
 * children are never looked at.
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

/**
 * Same contract as ElriVexFragmentBinding: the same fourteen ids are checked in the same order,
 * so this layout also needs all of them and a CoordinatorLayout root.
 */
public final class ElriVexFragmentRedesignBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public ElriVexFragmentRedesignBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Lookups run in the fixed order from addressButton through plusButton. Example: if every
     * child is present except mapViewHeader, the first ten lookups succeed and id is set to
     * R.id.mapViewHeader. Its lookup returns null and control drops to the throw with that id, so
     * mapViewProgressBar, myLocation and plusButton are never looked up.
     */
    public static ElriVexFragmentRedesignBinding bind(View rootView) {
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
                                                                // The root is cast only here, so a root of the wrong
                                                                // class passes every child check and then fails with
                                                                // ClassCastException instead of the missing-view
                                                                // error.
                                                                return new ElriVexFragmentRedesignBinding((CoordinatorLayout) rootView);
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
        // Single exit for every failure; getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the root field unchanged, satisfying ViewBinding for callers that attach or inspect
     * the inflated tree.
     */
    public View getRoot() {
        return this.rootView;
    }
}
