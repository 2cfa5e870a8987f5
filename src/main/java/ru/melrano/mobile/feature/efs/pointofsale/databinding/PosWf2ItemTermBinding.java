/*
 * Checks that a term card layout contains a radio button, two text views and an inner
 * ConstraintLayout, then wraps the MaterialCardView root. The children are found only to prove
 * they exist and are not stored.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import ru.melrano.mobile.feature.efs.pointofsale.R;
import viewbinding.BindingRoot;

import viewlookup.ViewFinder;

public final class PosWf2ItemTermBinding implements BindingRoot {
    public final MaterialCardView rootView;

    public PosWf2ItemTermBinding(MaterialCardView rootView) {
        this.rootView = rootView;
    }

    public final View getRoot() {
        return this.rootView;
    }

    public static PosWf2ItemTermBinding bind(View view) {
        // The cast happens before any lookup, so a root of the wrong type fails with
        // ClassCastException even if every child is present.
        MaterialCardView rootView = (MaterialCardView) view;
        // Lookups run in the order radio button, template_text_second, ConstraintLayout,
        // title_text. missingId is updated before each one, so the message names the first one
        // that is absent.
        int missingId = 2131433503;
        if (((RadioButton) ViewFinder.findView(2131433503, view)) != null) {
            missingId = R.id.template_text_second;
            if (((TextView) ViewFinder.findView(R.id.template_text_second, view)) != null) {
                missingId = 2131434972;
                if (((ConstraintLayout) ViewFinder.findView(2131434972, view)) != null) {
                    missingId = R.id.title_text;
                    if (((TextView) ViewFinder.findView(R.id.title_text, view)) != null) {
                        return new PosWf2ItemTermBinding(rootView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
