/*
 * View binding for a two-line card layout. bind requires an ImageView and the title_text TextView
 * under a ConstraintLayout root, but stores only the root.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import binding.ViewBindingFinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public final class SempGeneralCardTwoLineStretchableWithIconBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public SempGeneralCardTwoLineStretchableWithIconBinding(ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }

    public final View getRoot() {
        return this.rootLayout;
    }

    public static SempGeneralCardTwoLineStretchableWithIconBinding bind(View view) {
        // The lookups run in order and stop at the first miss, which i records for the exception.
        // With the image present and no title, the message names title_text.
        int i = 2131431058;
        if (((ImageView) ViewBindingFinder.findChildViewById(2131431058, view)) != null) {
            i = R.id.title_text;
            if (((TextView) ViewBindingFinder.findChildViewById(R.id.title_text, view)) != null) {
                return new SempGeneralCardTwoLineStretchableWithIconBinding((ConstraintLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
