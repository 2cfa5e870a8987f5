/*
 * Validates a ConstraintLayout-rooted fragment layout before wrapping its root. A header, a button
 * given by a numeric literal ID, an info field, a scroll view and a toolbar must all be present.
 * None of these children is kept after the check.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import g8.a;

import ru.melrano.mobile.feature.efs.mobilebank.impl.R;
import ru.sber.nova.components.readonly.DesignInfoProcessField;

public final class SelectProductEmptyFragmentLayoutBinding implements a {
    public final ConstraintLayout rootView;

    public SelectProductEmptyFragmentLayoutBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static SelectProductEmptyFragmentLayoutBinding bind(View view) {
        int i12 = R.id.header;
        if (B72.a.f(R.id.header, view) != null) {
            // i12 moves to each ID before its check, so the five IDs are reported strictly in this
            // order. For example, with the header and button present but no info field, the
            // message names templates_process_info.
            i12 = 2131428388;
            if (((Button) B72.a.f(2131428388, view)) != null) {
                i12 = R.id.templates_process_info;
                if (((DesignInfoProcessField) B72.a.f(R.id.templates_process_info, view)) != null) {
                    i12 = R.id.scroll_view;
                    if (((ScrollView) B72.a.f(R.id.scroll_view, view)) != null) {
                        i12 = R.id.toolbar;
                        if (((Toolbar) B72.a.f(R.id.toolbar, view)) != null) {
                            return new SelectProductEmptyFragmentLayoutBinding((ConstraintLayout) view);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i12)));
    }

    public final View getRoot() {
        return this.rootView;
    }
}
