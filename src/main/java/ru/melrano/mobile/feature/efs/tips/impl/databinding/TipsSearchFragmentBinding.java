/*
 * View binding for the tips search fragment. bind() casts the root to ConstraintLayout, then looks
 * up the recycler, progress bar, search view and toolbar in that order. The root also serves as
 * contentLayout. A null lookup ends the chain, and the id last tried is reported in a
 * NullPointerException.
 */
package ru.melrano.mobile.feature.efs.tips.impl.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import g8.a;

import ru.melrano.mobile.feature.efs.tips.impl.R;
import ru.sber.nova.core.view.search.AppBarSearchView;

public final class TipsSearchFragmentBinding implements a {
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final AppBarSearchView searchView;
    public final Toolbar toolbar;

    public TipsSearchFragmentBinding(ConstraintLayout rootView,
                                     ConstraintLayout contentLayout,
                                     RecyclerView recyclerView,
                                     ProgressBar progressBar,
                                     AppBarSearchView searchView,
                                     Toolbar toolbar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static TipsSearchFragmentBinding bind(View rootView) {
        // The cast comes first, so a root of another type fails with ClassCastException before any
        // lookup runs.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        int id = R.id.tips_search_recycler;
        View view = B72.a.f(id, rootView);
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            // The progress bar is found under pos_storefront_progress, an id that does not start
            // with tips_.
            id = R.id.pos_storefront_progress;
            view = B72.a.f(id, rootView);
            if (view != null) {
                ProgressBar progressBar = (ProgressBar) view;
                id = R.id.tips_search_view;
                view = B72.a.f(id, rootView);
                if (view != null) {
                    AppBarSearchView searchView = (AppBarSearchView) view;
                    id = R.id.toolbar;
                    view = B72.a.f(id, rootView);
                    if (view != null) {
                        Toolbar toolbar = (Toolbar) view;
                        // layout is passed twice, so rootView and contentLayout refer to the same
                        // object.
                        return new TipsSearchFragmentBinding(layout, layout, recyclerView, progressBar, searchView, toolbar);
                    }
                }
            }
        }
        // For example, if tips_search_view yields null, id still holds R.id.tips_search_view and
        // the toolbar is never looked up.
        String msg = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(msg));
    }
}
