/*
 * Checks that a frame layout holds a checkable field and a text field for its value, then wraps
 * the FrameLayout root. Neither child is kept on the binding.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import bindings.BindingViews;

import ru.sber.nova.components.editable.DesignCheckableField;
import ru.sber.nova.components.readonly.DesignSimpleTextField;
import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public final class SempRadioCheckFrameBinding implements ViewBinding {

    public final FrameLayout root;

    public SempRadioCheckFrameBinding(FrameLayout root) {
        this.root = root;
    }

    /**
     * Looks up radio_check before radio_check_val; if the first is missing, its id stays in id,
     * the block ends, and the second is never searched.
     */
    public static SempRadioCheckFrameBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.radio_check;
            DesignCheckableField radioCheck = (DesignCheckableField) BindingViews.findChildViewById(id, rootView);
            if (radioCheck == null) {
                break missingId;
            }

            id = R.id.radio_check_val;
            DesignSimpleTextField radioCheckVal = (DesignSimpleTextField) BindingViews.findChildViewById(id, rootView);
            if (radioCheckVal == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a root of another type fails
            // here with ClassCastException.
            return new SempRadioCheckFrameBinding((FrameLayout) rootView);
        }
        // The resource name makes the NullPointerException message name the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
