/*
 * Binds a LinearLayout root that must contain a Button followed by a plain view, and keeps the
 * plain view as viewFixSpace. bind checks the Button first, so when both are missing the error
 * names the Button's id.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class Wf2ServicePackagesCardFragmentBottomSheetStickyBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Filled from the second lookup in bind. It is never null in a binding built by bind, because
     * a null lookup throws before construction.
     */
    public final View viewFixSpace;

    public Wf2ServicePackagesCardFragmentBottomSheetStickyBinding(LinearLayout rootView, View viewFixSpace) {
        this.rootView = rootView;
        this.viewFixSpace = viewFixSpace;
    }

    public static Wf2ServicePackagesCardFragmentBottomSheetStickyBinding bind(View rootView) {
        int id = 2131432216;
        if ((Button) B72.a.f(2131432216, rootView) != null) {
            id = 2131432217;
            View viewFixSpace = B72.a.f(2131432217, rootView);
            if (viewFixSpace != null) {
                return new Wf2ServicePackagesCardFragmentBottomSheetStickyBinding((LinearLayout) rootView, viewFixSpace);
            }
        }
        String strValue = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(strValue));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
