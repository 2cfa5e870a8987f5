/*
 * Binds an activity layout rooted in a FrameLayout that must hold an app bar, a collapsing
 * toolbar, two SyncedViewPagers, a page indicator, a progress bar, a CoordinatorLayout and a
 * Toolbar. bind checks each required id in turn and keeps only the root. The other views serve
 * purely as presence checks.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.sber.nova.core.view.viewpager.indicator.StretchPageIndicator;
import ru.melrano.mobile.core.view.SyncedViewPager;
import ru.melrano.mobile.feature.efs.insurance.display.impl.R;

public final class TorlaRiaContractDetailsActivityBinding implements ViewBinding {
    public final FrameLayout root;

    public TorlaRiaContractDetailsActivityBinding(
            FrameLayout root
    ) {
        this.root = root;
    }

    /**
     * id is reassigned before every lookup, so when one returns null the exception names that id
     * and the later checks never run. For example, if the progressBar lookup returns null, the
     * message ends with the resource name of R.id.progressBar.
     */
    public static TorlaRiaContractDetailsActivityBinding bind(View rootView) {
        int id = R.id.appBarLayout;
        AppBarLayout appBar = (AppBarLayout) B72.a.f(id, rootView);
        if (appBar != null) {
            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) B72.a.f(id, rootView);
            if (collapsingToolbar != null) {
                id = R.id.contentViewPager;
                SyncedViewPager contentViewPager = (SyncedViewPager) B72.a.f(id, rootView);
                if (contentViewPager != null) {
                    id = R.id.headerViewPager;
                    SyncedViewPager headerViewPager = (SyncedViewPager) B72.a.f(id, rootView);
                    if (headerViewPager != null) {
                        // The cast runs only after the header pager check passes. If the root is
                        // not a FrameLayout, a ClassCastException is thrown here instead of the
                        // missing-view exception.
                        FrameLayout root = (FrameLayout)rootView;
                        id = R.id.pageIndicator;
                        StretchPageIndicator pageIndicator = (StretchPageIndicator) B72.a.f(id, rootView);
                        if (pageIndicator != null) {
                            id = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar) B72.a.f(id, rootView);
                            if (progressBar != null) {
                                id = R.id.pseudoParent;
                                CoordinatorLayout pseudoParent = (CoordinatorLayout) B72.a.f(id, rootView);
                                if (pseudoParent != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) B72.a.f(id, rootView);
                                    if (toolbar != null) {
                                        return new TorlaRiaContractDetailsActivityBinding(root);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed check in the chain ends here. getResourceName turns the int id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
