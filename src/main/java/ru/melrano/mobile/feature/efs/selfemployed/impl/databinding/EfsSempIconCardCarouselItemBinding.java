/*
 * Verifies an icon card carousel item by looking up two TextViews and an ImageView by id under the
 * root, in the order category text, icon, name text. The first absent child aborts with a
 * NullPointerException naming its resource. Only the ConstraintLayout root is kept.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingFinder;

import g8.a;

import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public final class EfsSempIconCardCarouselItemBinding implements a {

    public final ConstraintLayout rootView;

    public EfsSempIconCardCarouselItemBinding(final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static EfsSempIconCardCarouselItemBinding bind(final View view) {
            final int cardCategoryTextId = R.id.card_category_text;
            // Each lookup is cast at once, so a child of the wrong type throws ClassCastException
            // before its null check is reached.
            final TextView cardCategoryText = (TextView)ViewBindingFinder.findChildViewById(cardCategoryTextId, view);
            if (cardCategoryText == null) {

                final String missingId = view.getResources().getResourceName(cardCategoryTextId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            final int cardIconId = R.id.card_icon;
            final ImageView cardIcon = (ImageView)ViewBindingFinder.findChildViewById(cardIconId, view);
            if (cardIcon == null) {

                final String missingId = view.getResources().getResourceName(cardIconId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            final int cardNameTextId = R.id.card_name_text;
            final TextView cardNameText = (TextView)ViewBindingFinder.findChildViewById(cardNameTextId, view);
            if (cardNameText == null) {

                final String missingId = view.getResources().getResourceName(cardNameTextId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }


            // The root cast runs only after all three children passed their checks, so a missing
            // child is reported first.
            final ConstraintLayout rootLayout = (ConstraintLayout)view;


            return new EfsSempIconCardCarouselItemBinding(rootLayout);
    }

    public final View getRoot() {
        return rootView;
    }
}
