/*
 * Verifies that a LinearLayout-rooted widget layout has a numeric keyboard and two text views,
 * then wraps the root. Unlike the other bindings here, it casts the root before any child check. A
 * wrong root type therefore fails with ClassCastException even when children are also missing.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import g8.a;

import ru.melrano.mobile.core.view.keyboard.numeric.NumericKeyboardView;

public final class MobileBankKidsOtpConfirmationWidgetBinding implements a {
    public final LinearLayout rootView;

    public MobileBankKidsOtpConfirmationWidgetBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static MobileBankKidsOtpConfirmationWidgetBinding bind(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        // The checks run keyboard first, then the two text views. i12 records the ID under test
        // for the error message.
        int i12 = 2131431466;
        if (((NumericKeyboardView) B72.a.f(2131431466, view)) != null) {
            i12 = 2131432720;
            if (((TextView) B72.a.f(2131432720, view)) != null) {
                i12 = 2131432722;
                if (((TextView) B72.a.f(2131432722, view)) != null) {
                    return new MobileBankKidsOtpConfirmationWidgetBinding(linearLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i12)));
    }

    public final View getRoot() {
        return this.rootView;
    }
}
