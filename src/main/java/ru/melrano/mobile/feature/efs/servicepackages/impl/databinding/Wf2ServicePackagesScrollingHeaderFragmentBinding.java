/*
 * Binds a scrolling header screen. bind requires a header view, two lists and an app bar, then
 * stores all four with the root, cast to CoordinatorLayout, in public fields. Unlike the header
 * bindings, every checked child here is kept.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import g8.a;

public final class Wf2ServicePackagesScrollingHeaderFragmentBinding implements a {
    public final CoordinatorLayout rootView;

    public final AppBarLayout appBar;

    public final View headerView;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    /**
     * Parameter order differs from field order: appBar comes last, after both lists. Callers must
     * pass arguments in this order, not in the order the fields are declared.
     */
    public Wf2ServicePackagesScrollingHeaderFragmentBinding(CoordinatorLayout rootView,
            View headerView, RecyclerView firstList, RecyclerView secondList,
            AppBarLayout appBar) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.appBar = appBar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static Wf2ServicePackagesScrollingHeaderFragmentBinding bind(View rootView) {
        // Checks each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = 2131428273;
            // The header is looked up without a cast, so a view of any type under 2131428273 is
            // accepted.
            View headerView = B72.a.f(id, rootView);
            if (headerView == null) {
                break missingId;
            }

            id = 2131428324;
            // 2131428324 is a RecyclerView in this layout, while the background variant binds the
            // same id as LinearLayoutCompat.
            RecyclerView firstList = (RecyclerView) B72.a.f(id, rootView);
            if (firstList == null) {
                break missingId;
            }

            id = 2131431856;
            RecyclerView secondList = (RecyclerView) B72.a.f(id, rootView);
            if (secondList == null) {
                break missingId;
            }

            id = 2131435716;
            AppBarLayout appBar = (AppBarLayout) B72.a.f(id, rootView);
            if (appBar == null) {
                break missingId;
            }

            return new Wf2ServicePackagesScrollingHeaderFragmentBinding((CoordinatorLayout) rootView, headerView,
                    firstList, secondList, appBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
