/*
 * Verifies that a term-range layout contains a chip field, two text views, a hint banner and a
 * slider input field, and wraps only the root view once all five are found. No child reference is
 * kept, so callers reach the children through the root.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.databinding;

import android.view.View;
import android.widget.TextView;

import binding.ViewBindingFinder;

import g8.a;

import ru.sber.nova.components.readonly.singlechiocechip.DesignSingleChoiceChipField;
import ru.sber.nova.components.textfields.DesignTextInputSliderField;
import ru.sber.nova.composecore.banner.HintBannerView;

public final class SafeboxTermrangeViewBinding implements a {
    public final View rootView;

    public SafeboxTermrangeViewBinding(View view) {
        this.rootView = view;
    }

    public static SafeboxTermrangeViewBinding bind(View view) {
        // Lookups run in a fixed order and stop at the first null. id tracks the child being
        // checked so the thrown message names it: for example, a missing banner after the chip
        // field and first text view were found reports 2131433941.
        int id = 2131433939;
        if (((DesignSingleChoiceChipField) ViewBindingFinder.findChildViewById(2131433939, view)) != null) {
            id = 2131433940;
            if (((TextView) ViewBindingFinder.findChildViewById(2131433940, view)) != null) {
                id = 2131433941;
                if (((HintBannerView) ViewBindingFinder.findChildViewById(2131433941, view)) != null) {
                    id = 2131433942;
                    if (((DesignTextInputSliderField) ViewBindingFinder.findChildViewById(2131433942, view)) != null) {
                        id = 2131433943;
                        if (((TextView) ViewBindingFinder.findChildViewById(2131433943, view)) != null) {
                            return new SafeboxTermrangeViewBinding(view);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final View getRoot() {
        return this.rootView;
    }
}
