/*
 * Wraps a suggestion item whose whole layout is a single Material Chip, which is both the root and
 * the only view the binding exposes.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class SempSuggestItemBinding implements ViewBinding {

    public final Chip chip;

    public SempSuggestItemBinding(Chip chip) {
        this.chip = chip;
    }

    /**
     * There are no children to look up; a null view is rejected with NullPointerException, and any
     * non-Chip view fails the cast.
     */
    public static SempSuggestItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SempSuggestItemBinding((Chip) rootView);
    }

    @Override
    public View getRoot() {
        return chip;
    }
}
