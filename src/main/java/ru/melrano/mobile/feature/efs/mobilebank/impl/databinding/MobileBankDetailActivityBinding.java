/*
 * Checks that an inflated activity layout has four required children, then wraps its root
 * LinearLayout so callers can reach it through getRoot. bind checks the header, the loading
 * container, the progress bar and the toolbar in that order. None of these children is kept; only
 * the root is stored.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import g8.a;
import ru.melrano.mobile.feature.efs.mobilebank.impl.R;

public final class MobileBankDetailActivityBinding implements a {
    public final LinearLayout rootView;

    public MobileBankDetailActivityBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static MobileBankDetailActivityBinding bind(View view) {
        // i12 always holds the ID being checked, so the exception at the end names the view whose
        // lookup came back null. For example, if the first three checks pass and the toolbar is
        // missing, the message gives the toolbar's resource name.
        int i12 = R.id.header;
        if (B72.a.f(R.id.header, view) != null) {
            i12 = R.id.mobile_bank_detail_loading;
            if (((FragmentContainerView) B72.a.f(R.id.mobile_bank_detail_loading, view)) != null) {
                i12 = R.id.progress_bar;
                if (((ProgressBar) B72.a.f(R.id.progress_bar, view)) != null) {
                    i12 = R.id.toolbar;
                    if (((Toolbar) B72.a.f(R.id.toolbar, view)) != null) {
                        return new MobileBankDetailActivityBinding((LinearLayout) view);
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
