/*
 * Checks that a ConstraintLayout-rooted layout holds an info text, a scroll container, a loading
 * indicator and a suggestions list, then wraps only the root. The lookups run in that order and
 * the id variable is reassigned before each one, so the thrown message names the first child found
 * missing.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import bindingsupport.ViewLookup;

import ru.melrano.mobile.feature.efs.elrivex.impl.R;

public final class SafeboxSearchFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public SafeboxSearchFragmentBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Example: if infoTextView and scrollContainer resolve but searchSuggestionsLoadingView does
     * not, id holds that loading view's id at the throw and the RecyclerView lookup never runs.
     */
    public static SafeboxSearchFragmentBinding bind(View rootView) {
        int id = R.id.infoTextView;
        if (((TextView) ViewLookup.findChild(R.id.infoTextView, rootView)) != null) {
            id = R.id.scrollContainer;
            if (((NestedScrollView) ViewLookup.findChild(R.id.scrollContainer, rootView)) != null) {
                id = R.id.searchSuggestionsLoadingView;
                if (((ProgressBar) ViewLookup.findChild(R.id.searchSuggestionsLoadingView, rootView)) != null) {
                    id = R.id.searchSuggestionsRecyclerView;
                    if (((RecyclerView) ViewLookup.findChild(R.id.searchSuggestionsRecyclerView, rootView)) != null) {
                        return new SafeboxSearchFragmentBinding((ConstraintLayout) rootView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public View getRoot() {
        return this.rootView;
    }
}
