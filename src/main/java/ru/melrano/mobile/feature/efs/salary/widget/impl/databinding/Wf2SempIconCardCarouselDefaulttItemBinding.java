/*
 * Binds an item laid out in a ConstraintLayout after checking three children in turn: a TextView,
 * an ImageView and a second TextView. The checks are nested, so a miss skips the rest and drops to
 * the single throw.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import binding.ViewBindingFinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import g8.a;

public final class Wf2SempIconCardCarouselDefaulttItemBinding implements a {
    public final ConstraintLayout rootView;

    public Wf2SempIconCardCarouselDefaulttItemBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static Wf2SempIconCardCarouselDefaulttItemBinding bind(View view) {
        // i is reassigned just before each lookup, so it always holds the ID that failed when the
        // throw is reached.
        int i = 2131428585;
        if (((TextView) ViewBindingFinder.findChildViewById(2131428585, view)) != null) {
            i = 2131428598;
            if (((ImageView) ViewBindingFinder.findChildViewById(2131428598, view)) != null) {
                i = 2131428669;
                if (((TextView) ViewBindingFinder.findChildViewById(2131428669, view)) != null) {
                    return new Wf2SempIconCardCarouselDefaulttItemBinding((ConstraintLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
