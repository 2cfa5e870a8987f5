/*
 * Binds a CardView carousel item after four required children are found in a set order: a
 * TextView, an ImageView, a ConstraintLayout and a second TextView. Each check runs only if the
 * one before it passed, and i is moved forward just before each lookup, so any throw names the
 * first child that is missing.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import binding.ViewBindingFinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import g8.a;

public final class Wf2SelfEmployedCarouselItemBinding implements a {
    public final CardView rootView;

    public Wf2SelfEmployedCarouselItemBinding(CardView cardView) {
        this.rootView = cardView;
    }

    public static Wf2SelfEmployedCarouselItemBinding bind(View view) {
        int i = 2131428586;
        if (((TextView) ViewBindingFinder.findChildViewById(2131428586, view)) != null) {
            i = 2131428602;
            if (((ImageView) ViewBindingFinder.findChildViewById(2131428602, view)) != null) {
                i = 2131428655;
                if (((ConstraintLayout) ViewBindingFinder.findChildViewById(2131428655, view)) != null) {
                    i = 2131428671;
                    if (((TextView) ViewBindingFinder.findChildViewById(2131428671, view)) != null) {
                        return new Wf2SelfEmployedCarouselItemBinding((CardView) view);
                    }
                }
            }
        }
        // For example, if the first two are found and the ConstraintLayout is missing, i holds the
        // third ID tried and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
