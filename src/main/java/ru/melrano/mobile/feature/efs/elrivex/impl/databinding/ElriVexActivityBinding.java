/*
 * Wraps an inflated layout whose root is a LinearLayout, but only after bind confirms that a child
 * with R.id.fragmentContainer exists. getRoot hands that root back to the ViewBinding caller. No
 * child reference is kept, so callers that need the container look it up again through the root.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import bindingsupport.ViewLookup;

import ru.melrano.mobile.feature.efs.elrivex.impl.R;

public final class ElriVexActivityBinding implements ViewBinding {

    public final LinearLayout rootView;

    public ElriVexActivityBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static ElriVexActivityBinding bind(View view) {
        if (((FrameLayout) ViewLookup.findChild(R.id.fragmentContainer, view)) != null) {
            return new ElriVexActivityBinding((LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fragmentContainer)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
