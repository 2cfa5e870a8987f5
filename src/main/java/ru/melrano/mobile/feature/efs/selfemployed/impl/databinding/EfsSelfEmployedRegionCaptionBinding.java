/*
 * Wraps a layout whose root is itself a TextView and returns that root from getRoot.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.TextView;

import g8.a;

public final class EfsSelfEmployedRegionCaptionBinding implements a {

    public final TextView rootView;

    public EfsSelfEmployedRegionCaptionBinding(final TextView rootView) {
        this.rootView = rootView;
    }

    public static EfsSelfEmployedRegionCaptionBinding bind(final View view) {
            // A null view fails at once with a NullPointerException naming rootView; a root of
            // another type fails at the cast with ClassCastException.
            if (view == null) {
                throw new NullPointerException("rootView");
            }

        final TextView caption = (TextView)view;

        return new EfsSelfEmployedRegionCaptionBinding(caption);
    }

    public final View getRoot() {
        return rootView;
    }
}
