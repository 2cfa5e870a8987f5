/*
 * Confirms that a ConstraintLayout item contains a TextView, an ImageView and another TextView,
 * checked in that order, before wrapping the root; the children are not kept as fields.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import binding.ViewBindingFinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import g8.a;

public final class Wf2SempIconCardCarouselItemBinding implements a {
    public final ConstraintLayout rootView;

    public Wf2SempIconCardCarouselItemBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static Wf2SempIconCardCarouselItemBinding bind(View view) {
        // As each lookup passes, i moves to the next ID; if the ImageView lookup returns null, i
        // still holds its ID and the message names it.
        int i = 2131428585;
        if (((TextView) ViewBindingFinder.findChildViewById(2131428585, view)) != null) {
            i = 2131428598;
            if (((ImageView) ViewBindingFinder.findChildViewById(2131428598, view)) != null) {
                i = 2131428669;
                if (((TextView) ViewBindingFinder.findChildViewById(2131428669, view)) != null) {
                    return new Wf2SempIconCardCarouselItemBinding((ConstraintLayout) view);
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
