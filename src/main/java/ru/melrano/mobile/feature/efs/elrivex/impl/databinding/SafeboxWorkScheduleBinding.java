/*
 * Checks that a work-schedule layout holds a linear layout child and an accordion cell, then wraps
 * the root, which must itself be a LinearLayout.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import binding.ViewBindingFinder;

import g8.a;

import ru.sber.nova.composecore.cell.accordion.CellAccordionView;

public final class SafeboxWorkScheduleBinding implements a {
    public final LinearLayout rootView;

    public SafeboxWorkScheduleBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static SafeboxWorkScheduleBinding bind(View view) {
        // If the first lookup fails, id stays 2131429211 for the error message. If only the
        // accordion is missing, id has already moved to 2131434060.
        int id = 2131429211;
        if (((LinearLayout) ViewBindingFinder.findChildViewById(2131429211, view)) != null) {
            id = 2131434060;
            if (((CellAccordionView) ViewBindingFinder.findChildViewById(2131434060, view)) != null) {
                return new SafeboxWorkScheduleBinding((LinearLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final View getRoot() {
        return this.rootView;
    }
}
