/*
 * Checks that a ConstraintLayout-rooted layout contains four children, given as numeric ID
 * literals rather than R.id fields, then wraps the root for getRoot. The IDs are checked one after
 * another, and the first null result stops binding.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import g8.a;

import ru.melrano.mobile.core.view.UnderlinedTextView;

public final class MobileBankKidsOtpConfirmationLayoutBinding implements a {
    public final ConstraintLayout rootView;

    public MobileBankKidsOtpConfirmationLayoutBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static MobileBankKidsOtpConfirmationLayoutBinding bind(View view) {
        // The last three checks expect UnderlinedTextView children. i12 is updated before each
        // check, so the thrown message carries the resource name of whichever ID failed.
        int i12 = 2131432492;
        if (B72.a.f(2131432492, view) != null) {
            i12 = 2131432493;
            if (((UnderlinedTextView) B72.a.f(2131432493, view)) != null) {
                i12 = 2131432494;
                if (((UnderlinedTextView) B72.a.f(2131432494, view)) != null) {
                    i12 = 2131432495;
                    if (((UnderlinedTextView) B72.a.f(2131432495, view)) != null) {
                        return new MobileBankKidsOtpConfirmationLayoutBinding((ConstraintLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i12)));
    }

    public final View getRoot() {
        return this.rootView;
    }
}
