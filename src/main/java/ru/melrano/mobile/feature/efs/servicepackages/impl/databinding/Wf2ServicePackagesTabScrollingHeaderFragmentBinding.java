/*
 * Binds a tabbed scrolling header screen. bind checks seven children in sequence and stores the
 * header view, list, app bar, tab layout and view pager, with the root cast to ConstraintLayout.
 * 2131435738 and 2131435744 are checked for presence only. Any null lookup ends the sequence in a
 * NullPointerException naming the failing id.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import g8.a;

public final class Wf2ServicePackagesTabScrollingHeaderFragmentBinding implements a {
    public final ConstraintLayout rootView;

    public final AppBarLayout appBar;

    public final View headerView;

    public final RecyclerView recyclerView;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    /**
     * As in the plain scrolling header, constructor parameter order differs from field order.
     * headerView and recyclerView come before appBar, and tabLayout and viewPager come after it.
     */
    public Wf2ServicePackagesTabScrollingHeaderFragmentBinding(ConstraintLayout rootView,
            View headerView, RecyclerView recyclerView, AppBarLayout appBar,
            TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static Wf2ServicePackagesTabScrollingHeaderFragmentBinding bind(View rootView) {
        // Checks each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = 2131428273;
            View headerView = B72.a.f(id, rootView);
            if (headerView == null) {
                break missingId;
            }

            // 2131428324 is a RecyclerView here, as it is in the plain scrolling header.
            id = 2131428324;
            RecyclerView recyclerView = (RecyclerView) B72.a.f(id, rootView);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131435716;
            AppBarLayout appBar = (AppBarLayout) B72.a.f(id, rootView);
            if (appBar == null) {
                break missingId;
            }

            // The root cast sits in the middle of the sequence. A root that is not a
            // ConstraintLayout raises ClassCastException after the first three children are found,
            // but before 2131435738 is checked.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // Here a CoordinatorLayout is looked up under 2131435738 instead of being the root, as
            // it is in the two other scrolling header bindings.
            id = 2131435738;
            CoordinatorLayout content = (CoordinatorLayout) B72.a.f(id, rootView);
            if (content == null) {
                break missingId;
            }

            id = 2131435743;
            TabLayout tabLayout = (TabLayout) B72.a.f(id, rootView);
            if (tabLayout == null) {
                break missingId;
            }

            id = 2131435744;
            RelativeLayout tabLayoutContainer = (RelativeLayout) B72.a.f(id, rootView);
            if (tabLayoutContainer == null) {
                break missingId;
            }

            id = 2131435746;
            ViewPager viewPager = (ViewPager) B72.a.f(id, rootView);
            if (viewPager == null) {
                break missingId;
            }

            return new Wf2ServicePackagesTabScrollingHeaderFragmentBinding(root,
                    headerView, recyclerView, appBar, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
