/*
 * View binding for a clickable cell whose root is a ConstraintLayout. bind checks, in a fixed
 * order, that eight child views exist and throws on the first one that is missing. Once all are
 * found, only the root is kept, and getRoot returns it.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import binding.ViewBindingFinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.melrano.mobile.core.workflow2.widgets.api.divider.DividerView;
import ru.melrano.mobile.feature.efs.pointofsale.R;

public final class PosClickableCellBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public PosClickableCellBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static PosClickableCellBinding bind(View view) {
        // i13 always holds the ID being checked, so a failed lookup reports that view. For
        // example, if title_text is absent, i13 is R.id.title_text when control reaches the throw.
        int i13 = 2131427809;
        ImageView imageView = (ImageView) ViewBindingFinder.find(2131427809, view);
        if (imageView != null) {
            i13 = 2131429864;
            // Both divider lookups are only null-checked. The views they find are not stored.
            if (((DividerView) ViewBindingFinder.find(2131429864, view)) != null) {
                i13 = 2131429871;
                if (((DividerView) ViewBindingFinder.find(2131429871, view)) != null) {
                    i13 = 2131430300;
                    if (((TextView) ViewBindingFinder.find(2131430300, view)) != null) {
                        i13 = 2131431041;
                        if (((FrameLayout) ViewBindingFinder.find(2131431041, view)) != null) {
                            i13 = 2131431058;
                            if (((ImageView) ViewBindingFinder.find(2131431058, view)) != null) {
                                i13 = R.id.title_text;
                                if (((TextView) ViewBindingFinder.find(R.id.title_text, view)) != null) {
                                    i13 = 2131435524;
                                    if (((TextView) ViewBindingFinder.find(2131435524, view)) != null) {
                                        // Casts the root only after all eight checks pass. A root
                                        // that is not a ConstraintLayout throws ClassCastException
                                        // here.
                                        return new PosClickableCellBinding((ConstraintLayout) view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is the prefix followed by the resource name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i13)));
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
