/*
 * Wraps a LinearLayout root together with its two Buttons, found by ID in a fixed order; the
 * binding is built only when both lookups return a view, so bind never yields half-filled fields.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.databinding;

import binding.ViewBindingFinder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import g8.a;

public final class Wf2WidgetsFieldComboButtonsTransparentAccept2Binding implements a {
    public final LinearLayout rootView;
    public final Button firstButton;
    public final Button secondButton;

    public Wf2WidgetsFieldComboButtonsTransparentAccept2Binding(LinearLayout linearLayout, Button button, Button button2) {
        this.rootView = linearLayout;
        this.firstButton = button;
        this.secondButton = button2;
    }

    public static Wf2WidgetsFieldComboButtonsTransparentAccept2Binding bind(View view) {
        // i starts at the first Button's ID; if that lookup returns null, the throw names it and
        // the second lookup never runs.
        int i = 2131431546;
        Button button = (Button) ViewBindingFinder.findChildViewById(2131431546, view);
        if (button != null) {
            i = 2131433799;
            Button button2 = (Button) ViewBindingFinder.findChildViewById(2131433799, view);
            if (button2 != null) {
                // Both Buttons are passed straight into the new binding, with the root cast to
                // LinearLayout.
                return new Wf2WidgetsFieldComboButtonsTransparentAccept2Binding((LinearLayout) view, button, button2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
