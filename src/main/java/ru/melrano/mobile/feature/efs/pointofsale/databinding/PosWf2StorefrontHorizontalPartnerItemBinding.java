/*
 * Checks that a partner item layout contains its text field and image view, then wraps the root
 * LinearLayout; the children themselves are not kept.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ru.sber.nova.components.readonly.DesignSimpleTextField;

import viewbinding.BindingRoot;

import viewlookup.ViewFinder;

public final class PosWf2StorefrontHorizontalPartnerItemBinding implements BindingRoot {
    public final LinearLayout rootView;

    public PosWf2StorefrontHorizontalPartnerItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public final View getRoot() {
        return this.rootView;
    }

    public static PosWf2StorefrontHorizontalPartnerItemBinding bind(View view) {
        // The text field is checked first, then the image. missingId always holds the id of the
        // lookup that just failed, so the exception names that view.
        int missingId = 2131430042;
        if (((DesignSimpleTextField) ViewFinder.findView(2131430042, view)) != null) {
            missingId = 2131432767;
            if (((ImageView) ViewFinder.findView(2131432767, view)) != null) {
                return new PosWf2StorefrontHorizontalPartnerItemBinding((LinearLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
