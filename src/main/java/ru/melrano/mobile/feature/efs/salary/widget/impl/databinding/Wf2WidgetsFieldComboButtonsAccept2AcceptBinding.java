/*
 * Binds a LinearLayout holding two Buttons and keeps both as public fields beside the root so
 * callers can reach them directly; bind looks them up in order and throws on the first one that is
 * missing.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import binding.ViewBindingFinder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import g8.a;

public final class Wf2WidgetsFieldComboButtonsAccept2AcceptBinding implements a {
    public final LinearLayout rootView;
    /**
     * Filled from the first lookup in bind, and never null when the binding is built there.
     */
    public final Button firstButton;
    public final Button secondButton;

    public Wf2WidgetsFieldComboButtonsAccept2AcceptBinding(LinearLayout linearLayout, Button button, Button button2) {
        this.rootView = linearLayout;
        this.firstButton = button;
        this.secondButton = button2;
    }

    public static Wf2WidgetsFieldComboButtonsAccept2AcceptBinding bind(View view) {
        int i = 2131431546;
        Button button = (Button) ViewBindingFinder.findChildViewById(2131431546, view);
        if (button != null) {
            i = 2131433799;
            Button button2 = (Button) ViewBindingFinder.findChildViewById(2131433799, view);
            if (button2 != null) {
                return new Wf2WidgetsFieldComboButtonsAccept2AcceptBinding((LinearLayout) view, button, button2);
            }
        }
        // If the first Button is found but the second is not, i has moved to the second ID and the
        // message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
