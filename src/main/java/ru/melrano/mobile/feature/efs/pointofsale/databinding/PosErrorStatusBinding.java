/*
 * View binding for an error status block rooted in a LinearLayout. bind requires an image, a
 * second template text and a title text, in that order. It throws NullPointerException naming the
 * first one that is absent, and getRoot returns the root.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import binding.ViewBindingFinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import ru.melrano.mobile.feature.efs.pointofsale.R;

public final class PosErrorStatusBinding implements ViewBinding {

    public final LinearLayout rootView;

    public PosErrorStatusBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static PosErrorStatusBinding bind(View view) {
        int i13 = 2131431075;
        if (((ImageView) ViewBindingFinder.find(2131431075, view)) != null) {
            i13 = R.id.template_text_second;
            if (((TextView) ViewBindingFinder.find(R.id.template_text_second, view)) != null) {
                i13 = R.id.title_text;
                if (((TextView) ViewBindingFinder.find(R.id.title_text, view)) != null) {
                    // None of the three children is kept, so callers reach them through the root
                    // view.
                    return new PosErrorStatusBinding((LinearLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i13)));
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
