/*
 * Binds a carousel layout rooted in a ConstraintLayout once one RecyclerView is found inside it;
 * bind either returns the binding or throws, and it keeps only the root.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import binding.ViewBindingFinder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import g8.a;

public final class Wf2SelfEmployedCarouselBinding implements a {
    public final ConstraintLayout rootView;

    public Wf2SelfEmployedCarouselBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static Wf2SelfEmployedCarouselBinding bind(View view) {
        // i starts as the sole required ID so that the throw below can name it.
        int i = 2131428708;
        if (((RecyclerView) ViewBindingFinder.findChildViewById(2131428708, view)) != null) {
            return new Wf2SelfEmployedCarouselBinding((ConstraintLayout) view);
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
