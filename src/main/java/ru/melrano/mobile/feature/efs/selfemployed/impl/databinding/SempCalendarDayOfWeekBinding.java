/*
 * View binding for a layout that is one TextView. bind casts the root into the binding and throws
 * NullPointerException naming rootView when the view is null.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SempCalendarDayOfWeekBinding implements ViewBinding {
    public final TextView rootView;

    public SempCalendarDayOfWeekBinding(TextView textView) {
        this.rootView = textView;
    }

    public final View getRoot() {
        return this.rootView;
    }

    public static SempCalendarDayOfWeekBinding bind(View view) {
        if (view != null) {
            return new SempCalendarDayOfWeekBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }
}
