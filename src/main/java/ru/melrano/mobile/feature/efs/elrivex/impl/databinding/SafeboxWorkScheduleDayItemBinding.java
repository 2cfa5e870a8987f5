/*
 * Wraps a day row whose root view is itself the custom left-and-right text view, so no child
 * lookups are needed.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.databinding;

import android.view.View;

import g8.a;

import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.detail.SafeboxLeftAndRightText;

public final class SafeboxWorkScheduleDayItemBinding implements a {
    public final SafeboxLeftAndRightText rootView;

    public SafeboxWorkScheduleDayItemBinding(SafeboxLeftAndRightText safeboxLeftAndRightText) {
        this.rootView = safeboxLeftAndRightText;
    }

    public static SafeboxWorkScheduleDayItemBinding bind(View view) {
        // A null view fails with a NullPointerException naming rootView. A non-null view of
        // another type fails at the cast instead.
        if (view != null) {
            return new SafeboxWorkScheduleDayItemBinding((SafeboxLeftAndRightText) view);
        }
        throw new NullPointerException("rootView");
    }

    public final View getRoot() {
        return this.rootView;
    }
}
