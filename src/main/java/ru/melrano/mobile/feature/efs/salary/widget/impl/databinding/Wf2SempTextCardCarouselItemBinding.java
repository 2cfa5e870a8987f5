/*
 * Binds a ConstraintLayout item that must hold two TextViews, checked one after the other; bind
 * returns a binding for the root or throws, naming the first TextView that is missing.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import binding.ViewBindingFinder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import g8.a;

public final class Wf2SempTextCardCarouselItemBinding implements a {
    public final ConstraintLayout rootView;

    public Wf2SempTextCardCarouselItemBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static Wf2SempTextCardCarouselItemBinding bind(View view) {
        int i = 2131428585;
        if (((TextView) ViewBindingFinder.findChildViewById(2131428585, view)) != null) {
            // Reached only when the first TextView exists; from here on, a miss reports this
            // second ID instead.
            i = 2131428669;
            if (((TextView) ViewBindingFinder.findChildViewById(2131428669, view)) != null) {
                return new Wf2SempTextCardCarouselItemBinding((ConstraintLayout) view);
            }
        }
        // getResourceName gives a readable name for the ID in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
