/*
 * Validates a ConstraintLayout-rooted layout with seven required children and keeps the root plus
 * the one child found under R.id.template_menu. bind checks address1, address2, chevron, distance,
 * template_menu, icon and name in that order. The shared i variable reports the first missing id.
 * The divider reference is captured partway through the chain and reaches the constructor only
 * after the remaining checks pass.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import bindingsupport.ViewLookup;

import ru.melrano.mobile.feature.efs.elrivex.impl.R;

public final class SafeboxObjectHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The only child kept besides the root. bind fills it from the lookup of R.id.template_menu.
     */
    public final View divider;

    public SafeboxObjectHeaderBinding(ConstraintLayout constraintLayout, View view) {
        this.rootView = constraintLayout;
        this.divider = view;
    }

    /**
     * Example: if address1 through distance resolve and the template_menu lookup returns null, i
     * equals R.id.template_menu at the throw. In that case icon and name are never looked up and
     * no binding is built.
     */
    public static SafeboxObjectHeaderBinding bind(View view) {
        int i = R.id.address1;
        if (((TextView) ViewLookup.findChild(i, view)) != null) {
            i = R.id.address2;
            if (((TextView) ViewLookup.findChild(i, view)) != null) {
                i = R.id.chevron;
                if (((ImageView) ViewLookup.findChild(i, view)) != null) {
                    i = R.id.distance;
                    if (((TextView) ViewLookup.findChild(i, view)) != null) {
                        // The same id serves as the divider in
                        // SafeboxSearchSuggestionItemBinding. Its lookup result is kept, unlike
                        // the other children, which are only checked for presence.
                        i = R.id.template_menu;
                        View dividerView = ViewLookup.findChild(i, view);
                        if (dividerView != null) {
                            i = R.id.icon;
                            if (((ImageView) ViewLookup.findChild(i, view)) != null) {
                                i = R.id.name;
                                if (((TextView) ViewLookup.findChild(i, view)) != null) {
                                    // The root cast comes last, so a root that is not a
                                    // ConstraintLayout fails with ClassCastException only after
                                    // all seven children were found.
                                    return new SafeboxObjectHeaderBinding((ConstraintLayout) view, dividerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
