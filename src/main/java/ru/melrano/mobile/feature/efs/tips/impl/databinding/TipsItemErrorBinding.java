/*
 * View binding for an error item whose root is a single FrameLayout; bind() only null-checks and
 * casts the root.
 */
package ru.melrano.mobile.feature.efs.tips.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import g8.a;

public final class TipsItemErrorBinding implements a {
    public final FrameLayout rootView;

    public TipsItemErrorBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static TipsItemErrorBinding bind(View rootView) {
        // This check is needed because a cast of null raises no exception; the binding would
        // otherwise wrap a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new TipsItemErrorBinding((FrameLayout) rootView);
    }
}
