/*
 * Checks that a layout contains two TextViews, safeboxLeftText and safeboxRightText, and wraps the
 * root as a plain View, so a root of any class is accepted. Neither text view is stored; callers
 * find them through the root.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import bindingsupport.ViewLookup;

import ru.melrano.mobile.feature.efs.elrivex.impl.R;

public final class SafeboxLeftAndRightTextBinding implements ViewBinding {
    public final View rootView;

    public SafeboxLeftAndRightTextBinding(View view) {
        this.rootView = view;
    }

    /**
     * i carries the id under test, so the message names whichever of the two lookups first
     * returned null.
     */
    public static SafeboxLeftAndRightTextBinding bind(View view) {
        int i = R.id.safeboxLeftText;
        if (((TextView) ViewLookup.findChild(i, view)) != null) {
            i = R.id.safeboxRightText;
            if (((TextView) ViewLookup.findChild(i, view)) != null) {
                return new SafeboxLeftAndRightTextBinding(view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
