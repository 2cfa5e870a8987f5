/*
 * View binding for a suggestion row rooted in a FrameLayout that requires one TextView child, and
 * keeps only the root.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import binding.ViewBindingFinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PosQualavelSuggestItemBinding implements ViewBinding {

    public final FrameLayout rootView;

    public PosQualavelSuggestItemBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    public static PosQualavelSuggestItemBinding bind(View view) {
        // The same ID appears in both the lookup and the error message, so change the two
        // together.
        if (((TextView) ViewBindingFinder.find(2131431493, view)) != null) {
            return new PosQualavelSuggestItemBinding((FrameLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131431493)));
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
