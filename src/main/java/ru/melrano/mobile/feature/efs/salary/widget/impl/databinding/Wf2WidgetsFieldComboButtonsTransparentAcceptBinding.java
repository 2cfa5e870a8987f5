/*
 * Holds a LinearLayout root and two Buttons taken from it; bind finds the first Button, then the
 * second, and throws a NullPointerException naming whichever is missing first, otherwise it
 * returns all three together.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import binding.ViewBindingFinder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import g8.a;

public final class Wf2WidgetsFieldComboButtonsTransparentAcceptBinding implements a {
    public final LinearLayout rootView;
    public final Button firstButton;
    public final Button secondButton;

    /**
     * Does no lookups or null checks, so the fields hold whatever the caller passes.
     */
    public Wf2WidgetsFieldComboButtonsTransparentAcceptBinding(LinearLayout linearLayout, Button button, Button button2) {
        this.rootView = linearLayout;
        this.firstButton = button;
        this.secondButton = button2;
    }

    public static Wf2WidgetsFieldComboButtonsTransparentAcceptBinding bind(View view) {
        int i = 2131431546;
        Button button = (Button) ViewBindingFinder.findChildViewById(2131431546, view);
        if (button != null) {
            i = 2131433799;
            Button button2 = (Button) ViewBindingFinder.findChildViewById(2131433799, view);
            if (button2 != null) {
                return new Wf2WidgetsFieldComboButtonsTransparentAcceptBinding((LinearLayout) view, button, button2);
            }
        }
        // getResourceName turns the stored ID into its resource name for the message text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
