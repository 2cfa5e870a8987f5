/*
 * Wraps a layout whose root is itself a DesignButtonsField, so binding is only a null check and a
 * cast, with no child lookups.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.sber.nova.components.readonly.DesignButtonsField;

public final class ButtonDialogFragmentBottomLayoutBinding implements ViewBinding {
    public final DesignButtonsField rootView;

    public ButtonDialogFragmentBottomLayoutBinding(DesignButtonsField rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ButtonDialogFragmentBottomLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root view is not a DesignButtonsField.
        DesignButtonsField view = (DesignButtonsField) rootView;
        return new ButtonDialogFragmentBottomLayoutBinding(view);
    }
}
