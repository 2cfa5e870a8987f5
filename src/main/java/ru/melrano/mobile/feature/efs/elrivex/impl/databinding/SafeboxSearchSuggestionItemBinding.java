package ru.melrano.mobile.feature.efs.elrivex.impl.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import bindingsupport.ViewLookup;

import ru.sber.nova.composecore.cell.base.CellBaseView;
import ru.melrano.mobile.feature.efs.elrivex.impl.R;

public final class SafeboxSearchSuggestionItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View divider;

    public SafeboxSearchSuggestionItemBinding(ConstraintLayout constraintLayout, View view) {
        this.rootView = constraintLayout;
        this.divider = view;
    }

    /**
     * The divider, looked up by R.id.template_menu, is checked first and is the only child kept. The
     * icon and hint cell are only checked. i names the failing id in the exception.
     */
    public static SafeboxSearchSuggestionItemBinding bind(View view) {
        int i = R.id.template_menu;
        View dividerView = ViewLookup.findChild(i, view);
        if (dividerView != null) {
            i = R.id.suggestionCellIcon;
            if (((ImageView) ViewLookup.findChild(i, view)) != null) {
                i = R.id.suggestionsHintText;
                if (((CellBaseView) ViewLookup.findChild(i, view)) != null) {
                    return new SafeboxSearchSuggestionItemBinding((ConstraintLayout) view, dividerView);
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
