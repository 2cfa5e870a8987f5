/*
 * Verifies a showcase header layout by looking up an ImageView and two TextViews by id, in the
 * order back button, header text, title. The first absent child aborts with a NullPointerException
 * naming its resource. Only the ConstraintLayout root is kept.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingFinder;

import g8.a;

import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public final class EfsSempShowCaseHeaderBinding implements a {

    public final ConstraintLayout rootView;

    public EfsSempShowCaseHeaderBinding(final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static EfsSempShowCaseHeaderBinding bind(final View view) {
            final int backButtonId = R.id.backButton;
            // A child of the wrong type throws ClassCastException here, before its null check.
            final ImageView backButton = (ImageView)ViewBindingFinder.findChildViewById(backButtonId, view);
            if (backButton == null) {

                final String missingId = view.getResources().getResourceName(backButtonId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            final int headerTextId = R.id.headerText;
            final TextView headerText = (TextView)ViewBindingFinder.findChildViewById(headerTextId, view);
            if (headerText == null) {

                final String missingId = view.getResources().getResourceName(headerTextId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            final int titleId = R.id.title;
            // The view under R.id.title is held in subheaderText2; only its presence and TextView
            // type are checked.
            final TextView subheaderText2 = (TextView)ViewBindingFinder.findChildViewById(titleId, view);
            if (subheaderText2 == null) {

                final String missingId = view.getResources().getResourceName(titleId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }


            // The root is cast only after all three children passed, so missing children are
            // reported first.
            final ConstraintLayout rootLayout = (ConstraintLayout)view;


            return new EfsSempShowCaseHeaderBinding(rootLayout);
    }

    public final View getRoot() {
        return rootView;
    }
}
