/*
 * Wraps a divider layout whose root is itself a FrameLayout and returns that root from getRoot.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import g8.a;

public final class EfsSelfEmployedWidgetDividerBinding implements a {

    public final FrameLayout rootView;

    public EfsSelfEmployedWidgetDividerBinding(final FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static EfsSelfEmployedWidgetDividerBinding bind(final View view) {
            // A null view fails at once with a NullPointerException naming rootView; a
            // non-FrameLayout root fails at the cast.
            if (view == null) {
                throw new NullPointerException("rootView");
            }

        return new EfsSelfEmployedWidgetDividerBinding((FrameLayout) view);
    }

    public final View getRoot() {
        return rootView;
    }
}
