/*
 * Checks that an opportunities layout holds five required ImageView and TextView children and
 * wraps its ConstraintLayout root. Lookups run in a fixed order, arrow icon, two card texts, small
 * icon, then availability text. The first missing child aborts with a NullPointerException naming
 * its resource, and none of the children is kept on the binding.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingFinder;

import g8.a;

import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public final class EfsSempOpportunitiesLayoutBinding implements a {

    public final ConstraintLayout rootView;

    public EfsSempOpportunitiesLayoutBinding(final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static EfsSempOpportunitiesLayoutBinding bind(final View view) {
            final int arrowIconId = R.id.arrow_icon;
            final ImageView arrowIcon = (ImageView)ViewBindingFinder.findChildViewById(arrowIconId, view);
            if (arrowIcon == null) {

                final String missingId = view.getResources().getResourceName(arrowIconId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // This id is written as an integer literal instead of an R constant; lookup, cast and
            // error message work the same as for the other children.
            final int cardCategoryTextId = 2131430156;
            final TextView cardCategoryText = (TextView)ViewBindingFinder.findChildViewById(cardCategoryTextId, view);
            if (cardCategoryText == null) {

                final String missingId = view.getResources().getResourceName(cardCategoryTextId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // Same literal form as the previous id, with the same lookup and failure path.
            final int cardNameTextId = 2131430157;
            final TextView cardNameText = (TextView)ViewBindingFinder.findChildViewById(cardNameTextId, view);
            if (cardNameText == null) {

                final String missingId = view.getResources().getResourceName(cardNameTextId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            final int cardSmallIconId = R.id.card_small_icon;
            final ImageView cardSmallIcon = (ImageView)ViewBindingFinder.findChildViewById(cardSmallIconId, view);
            if (cardSmallIcon == null) {

                final String missingId = view.getResources().getResourceName(cardSmallIconId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            final int cardSumIsAvailableId = R.id.card_sum_is_available;
            // A child that exists but is not a TextView fails with ClassCastException at the cast
            // rather than with the missing-view message.
            final TextView cardSumIsAvailable = (TextView)ViewBindingFinder.findChildViewById(cardSumIsAvailableId, view);
            if (cardSumIsAvailable == null) {

                final String missingId = view.getResources().getResourceName(cardSumIsAvailableId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }


            // Reached only once all five children were found, so the root type is checked last.
            final ConstraintLayout rootLayout = (ConstraintLayout)view;


            return new EfsSempOpportunitiesLayoutBinding(rootLayout);
    }

    public final View getRoot() {
        return rootView;
    }
}
