/*
 * Checks that a checkmark button in the tax payment frame holds a name TextView and a state icon
 * ImageView, then wraps its ConstraintLayout root. The two children are looked up only to be
 * verified.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bindings.BindingViews;

import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public final class SempTaxPayFrameCheckmarkButtonBinding implements ViewBinding {

    public final ConstraintLayout root;

    public SempTaxPayFrameCheckmarkButtonBinding(ConstraintLayout root) {
        this.root = root;
    }

    /**
     * name is searched before state_icon, and the first null result breaks out of the block with
     * its id kept for the error.
     */
    public static SempTaxPayFrameCheckmarkButtonBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.name;
            TextView name = (TextView) BindingViews.findChildViewById(id, rootView);
            if (name == null) {
                break missingId;
            }

            id = R.id.state_icon;
            ImageView stateIcon = (ImageView) BindingViews.findChildViewById(id, rootView);
            if (stateIcon == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the cast fails if the root is not a
            // ConstraintLayout.
            return new SempTaxPayFrameCheckmarkButtonBinding((ConstraintLayout) rootView);
        }
        // Builds the error from the resource name of the id that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
