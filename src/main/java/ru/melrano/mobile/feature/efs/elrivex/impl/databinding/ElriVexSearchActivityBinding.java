/*
 * Confirms that a LinearLayout-rooted layout holds an app bar, a fragment container, a search view
 * and a toolbar, then wraps the root. The lookups go in that order and stop at the first null,
 * whose id is named in the thrown message. None of the four children is kept as a field.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

import bindingsupport.ViewLookup;

import ru.sber.nova.core.view.search.AppBarSearchView;
import ru.melrano.mobile.feature.efs.elrivex.impl.R;

public final class ElriVexSearchActivityBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ElriVexSearchActivityBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Example: if appbar and fragmentContainer resolve but searchView does not, id is
     * R.id.searchView at the throw, and toolbar is never looked up.
     */
    public static ElriVexSearchActivityBinding bind(View rootView) {
        int id = R.id.appbar;
        if (((AppBarLayout) ViewLookup.findChild(R.id.appbar, rootView)) != null) {
            id = R.id.fragmentContainer;
            if (((FrameLayout) ViewLookup.findChild(R.id.fragmentContainer, rootView)) != null) {
                id = R.id.searchView;
                if (((AppBarSearchView) ViewLookup.findChild(R.id.searchView, rootView)) != null) {
                    id = R.id.toolbar;
                    if (((Toolbar) ViewLookup.findChild(R.id.toolbar, rootView)) != null) {
                        return new ElriVexSearchActivityBinding((LinearLayout) rootView);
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
