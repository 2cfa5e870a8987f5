/*
 * Binds a scrolling header screen with a background. bind checks five children in order and keeps
 * four of them (frame, compat layout, list and app bar) alongside the root, cast to
 * CoordinatorLayout. The fifth, 2131435738, is checked for presence but not stored.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import g8.a;

public final class Wf2ServicePackagesScrollingHeaderWithBackgroundFragmentBinding implements a {
    public final CoordinatorLayout rootView;

    public final FrameLayout background;

    public final LinearLayoutCompat compatLayout;

    public final RecyclerView recyclerView;

    public final AppBarLayout appBar;

    /**
     * Each field is assigned from the constructor argument of the same name, and bind supplies the
     * arguments in the order it looks them up.
     */
    public Wf2ServicePackagesScrollingHeaderWithBackgroundFragmentBinding(CoordinatorLayout rootView,
            FrameLayout background, LinearLayoutCompat compatLayout,
            RecyclerView recyclerView, AppBarLayout appBar) {
        this.rootView = rootView;
        this.background = background;
        this.compatLayout = compatLayout;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static Wf2ServicePackagesScrollingHeaderWithBackgroundFragmentBinding bind(View rootView) {
        // Checks each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = 2131427975;
            FrameLayout background = (FrameLayout) B72.a.f(id, rootView);
            if (background == null) {
                break missingId;
            }

            // Here 2131428324 must be a LinearLayoutCompat, whereas the plain scrolling header and
            // the tab binding cast that id to RecyclerView. A mismatched layout raises
            // ClassCastException at this line.
            id = 2131428324;
            LinearLayoutCompat compatLayout = (LinearLayoutCompat) B72.a.f(id, rootView);
            if (compatLayout == null) {
                break missingId;
            }

            id = 2131431856;
            RecyclerView recyclerView = (RecyclerView) B72.a.f(id, rootView);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131435716;
            AppBarLayout appBar = (AppBarLayout) B72.a.f(id, rootView);
            if (appBar == null) {
                break missingId;
            }

            // The root and this inner view are both CoordinatorLayout, so bind succeeds only when
            // a second coordinator is found under 2131435738.
            id = 2131435738;
            CoordinatorLayout content = (CoordinatorLayout) B72.a.f(id, rootView);
            if (content == null) {
                break missingId;
            }

            // The root cast comes last, after all five checks have passed.
            return new Wf2ServicePackagesScrollingHeaderWithBackgroundFragmentBinding((CoordinatorLayout) rootView,
                    background, compatLayout, recyclerView, appBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
