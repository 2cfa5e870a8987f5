/*
 * Checks that a detail row of the tax payment frame holds a label TextView and a value TextView,
 * and wraps its ConstraintLayout root without keeping the two text views.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bindings.BindingViews;

import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public final class SempTaxPayFrameDetailItemBinding implements ViewBinding {

    public final ConstraintLayout root;

    public SempTaxPayFrameDetailItemBinding(ConstraintLayout root) {
        this.root = root;
    }

    /**
     * label is checked first, then value; when label is missing, value is not searched and the
     * error names label.
     */
    public static SempTaxPayFrameDetailItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.label;
            TextView label = (TextView) BindingViews.findChildViewById(id, rootView);
            if (label == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = (TextView) BindingViews.findChildViewById(id, rootView);
            if (value == null) {
                break missingId;
            }

            // Reached only after both text views are found; a root that is not a ConstraintLayout
            // fails the cast here.
            return new SempTaxPayFrameDetailItemBinding((ConstraintLayout) rootView);
        }
        // Only a break reaches here, so the NullPointerException names exactly one missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
