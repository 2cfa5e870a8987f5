/*
 * Binds a layout with a ConstraintLayout root that must contain a RecyclerView child. bind checks
 * that the child exists and keeps only the root.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

public final class EfsSelfEmployedCarouselBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public EfsSelfEmployedCarouselBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EfsSelfEmployedCarouselBinding bind(View rootView) {
        int id;
        // The labelled block is exited early when a lookup fails. id holds the id last tried, so
        // the exception names the missing view.
        missingId: {
            id = 2131428708;
            RecyclerView rvCarousel = (RecyclerView) ViewBindingFinder.findChildView(2131428708, rootView);
            if (rvCarousel == null) {
                break missingId;
            }
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new EfsSelfEmployedCarouselBinding(rootLayout);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId0 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId0));
    }
}
