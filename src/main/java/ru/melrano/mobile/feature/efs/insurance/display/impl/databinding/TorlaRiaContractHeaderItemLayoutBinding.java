/*
 * Checks that an inflated header item view holds three required children, then wraps its
 * ConstraintLayout root; getRoot returns that root and no child reference is kept.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import g8.a;

public final class TorlaRiaContractHeaderItemLayoutBinding implements a {

    public final ConstraintLayout rootView;

    public TorlaRiaContractHeaderItemLayoutBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static TorlaRiaContractHeaderItemLayoutBinding bind(View view) {
        // i always holds the id of the lookup being checked, so when a B72.a.f result is null the
        // exception names that id; a root that is not a ConstraintLayout throws
        // ClassCastException.
        int i = 2131429258;
        if ((ImageView) B72.a.f(2131429258, view) != null) {
            i = 2131430417;
            if ((TextView) B72.a.f(2131430417, view) != null) {
                i = 2131430420;
                if ((TextView) B72.a.f(2131430420, view) != null) {
                    return new TorlaRiaContractHeaderItemLayoutBinding((ConstraintLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
