/*
 * Checks that a ConstraintLayout-rooted layout contains a chip field and a text input field, then
 * wraps only the root. The id variable names whichever of termChipField or termInputField is found
 * missing first in the thrown message.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import bindingsupport.ViewLookup;

import ru.sber.nova.components.readonly.singlechiocechip.DesignSingleChoiceChipField;
import ru.sber.nova.components.textfields.DesignTextInputBaseField;
import ru.melrano.mobile.feature.efs.elrivex.impl.R;

public final class SafeboxRentTermrangeViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public SafeboxRentTermrangeViewBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static SafeboxRentTermrangeViewBinding bind(View rootView) {
        int id = R.id.termChipField;
        // Going through Object makes the cast legal for any target type. A non-null child that is
        // not a DesignSingleChoiceChipField still throws ClassCastException.
        if (((DesignSingleChoiceChipField) (Object) ViewLookup.findChild(R.id.termChipField, rootView)) != null) {
            id = R.id.termInputField;
            if (((DesignTextInputBaseField) ViewLookup.findChild(R.id.termInputField, rootView)) != null) {
                return new SafeboxRentTermrangeViewBinding((ConstraintLayout) rootView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public View getRoot() {
        return this.rootView;
    }
}
