/*
 * Wraps a layout made of a single TextView root. bind rejects null with a NullPointerException
 * naming rootView and then casts the view, with no child lookups.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class EfsCalendarTitleBinding implements ViewBinding {
    public final TextView rootView;

    public EfsCalendarTitleBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EfsCalendarTitleBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException.
        TextView view = (TextView) rootView;
        return new EfsCalendarTitleBinding(view);
    }
}
