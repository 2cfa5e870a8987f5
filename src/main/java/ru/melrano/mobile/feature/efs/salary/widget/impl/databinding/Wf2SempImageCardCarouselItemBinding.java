/*
 * Wraps a CardView card after four descendant lookups succeed: TextView, ImageView,
 * ConstraintLayout, then TextView. A null from any lookup ends the chain, and bind throws a
 * NullPointerException naming that child's resource; otherwise it returns a binding that holds
 * only the card.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import binding.ViewBindingFinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import g8.a;

public final class Wf2SempImageCardCarouselItemBinding implements a {
    public final CardView rootView;

    public Wf2SempImageCardCarouselItemBinding(CardView cardView) {
        this.rootView = cardView;
    }

    public static Wf2SempImageCardCarouselItemBinding bind(View view) {
        // i always carries the ID of the lookup in progress; for instance, if only the last
        // TextView is missing, i holds the fourth ID.
        int i = 2131428586;
        if (((TextView) ViewBindingFinder.findChildViewById(2131428586, view)) != null) {
            i = 2131428602;
            if (((ImageView) ViewBindingFinder.findChildViewById(2131428602, view)) != null) {
                i = 2131428655;
                if (((ConstraintLayout) ViewBindingFinder.findChildViewById(2131428655, view)) != null) {
                    i = 2131428671;
                    if (((TextView) ViewBindingFinder.findChildViewById(2131428671, view)) != null) {
                        return new Wf2SempImageCardCarouselItemBinding((CardView) view);
                    }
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
