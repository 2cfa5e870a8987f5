/*
 * View binding for an info banner with a CardView root. bind checks that three children exist, one
 * image and two texts, but keeps only the root.
 */
package ru.melrano.mobile.feature.efs.paymentaccountopening.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

public final class PaoWidgetInfoBannerBinding implements ViewBinding {
    public final CardView rootView;

    public PaoWidgetInfoBannerBinding(CardView cardView) {
        this.rootView = cardView;
    }

    public static PaoWidgetInfoBannerBinding bind(View view) {
        // As in the other bindings, i records the id being checked. If the first text is missing,
        // for example, the message is built from 2131431192.
        int i = 2131431191;
        if (((ImageView) ViewBindingFinder.findChildView(2131431191, view)) != null) {
            i = 2131431192;
            if (((TextView) ViewBindingFinder.findChildView(2131431192, view)) != null) {
                i = 2131431193;
                if (((TextView) ViewBindingFinder.findChildView(2131431193, view)) != null) {
                    // The child views are not stored, so callers that need them must look them up
                    // again through getRoot.
                    return new PaoWidgetInfoBannerBinding((CardView) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
