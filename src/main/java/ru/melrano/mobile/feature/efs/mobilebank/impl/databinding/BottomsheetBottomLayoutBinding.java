/*
 * Wraps a layout whose root view is itself a DesignButtonsField, so binding is a cast of the given
 * view, and getRoot hands that same view back.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import ru.sber.nova.components.readonly.DesignButtonsField;

import androidx.viewbinding.ViewBinding;

public final class BottomsheetBottomLayoutBinding implements ViewBinding {
    @NonNull
    public final DesignButtonsField root;

    public BottomsheetBottomLayoutBinding(@NonNull DesignButtonsField rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static BottomsheetBottomLayoutBinding bind(@NonNull View rootView) {
        // The null check runs before the cast, so a missing view fails with a NullPointerException
        // naming rootView, while a view of another type fails at the cast with a
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new BottomsheetBottomLayoutBinding((DesignButtonsField) rootView);
    }
}
