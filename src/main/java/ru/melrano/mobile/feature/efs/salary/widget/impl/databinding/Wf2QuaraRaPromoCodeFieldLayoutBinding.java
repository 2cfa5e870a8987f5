/*
 * Confirms that a promo-code field layout holds two text views, then wraps its ConstraintLayout
 * root.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingFinder;

import g8.a;

public final class Wf2QuaraRaPromoCodeFieldLayoutBinding implements a {
    public final ConstraintLayout rootView;

    public Wf2QuaraRaPromoCodeFieldLayoutBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static Wf2QuaraRaPromoCodeFieldLayoutBinding bind(View view) {
        // Lookups stop at the first null, with id naming that child: a missing first view reports
        // 2131433403, and a missing second reports 2131433404. The found views are not kept, and
        // the root cast runs only after both pass.
        int id = 2131433403;
        if (((TextView) ViewBindingFinder.findChildViewById(2131433403, view)) != null) {
            id = 2131433404;
            if (((TextView) ViewBindingFinder.findChildViewById(2131433404, view)) != null) {
                return new Wf2QuaraRaPromoCodeFieldLayoutBinding((ConstraintLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final View getRoot() {
        return this.rootView;
    }
}
