/*
 * Verifies a text card carousel item by looking up its category and name TextViews by id, in that
 * order, and wraps the ConstraintLayout root. The first absent child aborts with a
 * NullPointerException naming its resource. Neither text view is kept.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingFinder;

import g8.a;

import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public final class EfsSempTextCardCarouselItemBinding implements a {

    public final ConstraintLayout rootView;

    public EfsSempTextCardCarouselItemBinding(final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static EfsSempTextCardCarouselItemBinding bind(final View view) {
            final int cardCategoryTextId = R.id.card_category_text;
            // A child of the wrong type throws ClassCastException at this cast, before the null
            // check.
            final TextView cardCategoryText = (TextView)ViewBindingFinder.findChildViewById(cardCategoryTextId, view);
            if (cardCategoryText == null) {

                final String missingId = view.getResources().getResourceName(cardCategoryTextId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            final int cardNameTextId = R.id.card_name_text;
            final TextView cardNameText = (TextView)ViewBindingFinder.findChildViewById(cardNameTextId, view);
            if (cardNameText == null) {

                final String missingId = view.getResources().getResourceName(cardNameTextId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }


            // Reached only when both children exist, so the root type is checked last.
            final ConstraintLayout rootLayout = (ConstraintLayout)view;


            return new EfsSempTextCardCarouselItemBinding(rootLayout);
    }

    public final View getRoot() {
        return rootView;
    }
}
