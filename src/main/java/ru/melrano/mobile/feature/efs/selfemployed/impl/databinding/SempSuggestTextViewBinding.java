/*
 * Checks that a suggest text view layout holds a RecyclerView of chips and a text input field, and
 * wraps its ConstraintLayout root without keeping either child.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bindings.BindingViews;

import ru.sber.nova.components.editable.DesignTextInputField;
import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public final class SempSuggestTextViewBinding implements ViewBinding {

    public final ConstraintLayout root;

    public SempSuggestTextViewBinding(ConstraintLayout root) {
        this.root = root;
    }

    /**
     * chipsRv is checked before suggestTextField, so when both are missing the error names
     * chipsRv.
     */
    public static SempSuggestTextViewBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.chipsRv;
            RecyclerView chipsRv = (RecyclerView) BindingViews.findChildViewById(id, rootView);
            if (chipsRv == null) {
                break missingId;
            }

            id = R.id.suggestTextField;
            DesignTextInputField suggestTextField = (DesignTextInputField) BindingViews.findChildViewById(id, rootView);
            if (suggestTextField == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after both lookups succeed.
            return new SempSuggestTextViewBinding((ConstraintLayout) rootView);
        }
        // Reached only by a break, with id set to the lookup that returned null; the message
        // carries that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
