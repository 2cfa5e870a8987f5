/*
 * Makes sure a LinearLayout-rooted activity layout holds its buttons view and a toolbar, then
 * wraps the root for getRoot. Only these two IDs are checked.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import g8.a;
import ru.melrano.mobile.feature.efs.mobilebank.impl.R;

public final class MobileBankMainPhoneAssignmentWarningActivityBinding implements a {
    public final LinearLayout rootView;

    public MobileBankMainPhoneAssignmentWarningActivityBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static MobileBankMainPhoneAssignmentWarningActivityBinding bind(View view) {
        // The buttons ID is checked before the toolbar. If both are absent, the message names the
        // buttons view; if only the toolbar is absent, it names the toolbar.
        int i12 = R.id.talronex_participant_buttons;
        if (B72.a.f(R.id.talronex_participant_buttons, view) != null) {
            i12 = R.id.toolbar;
            if (((Toolbar) B72.a.f(R.id.toolbar, view)) != null) {
                return new MobileBankMainPhoneAssignmentWarningActivityBinding((LinearLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i12)));
    }

    public final View getRoot() {
        return this.rootView;
    }
}
