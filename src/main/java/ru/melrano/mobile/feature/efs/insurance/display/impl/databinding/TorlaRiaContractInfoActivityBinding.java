/*
 * Checks the info screen's layout by looking up the app bar, a Button, the DesignInfoProcessField,
 * the scroll view and the toolbar in that order, then wraps the ConstraintLayout root that getRoot
 * returns.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import g8.a;

import ru.melrano.mobile.feature.efs.insurance.display.impl.R;
import ru.sber.nova.components.readonly.DesignInfoProcessField;

public final class TorlaRiaContractInfoActivityBinding implements a {

    public final ConstraintLayout rootView;

    public TorlaRiaContractInfoActivityBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static TorlaRiaContractInfoActivityBinding bind(View view) {
        // The first null lookup stops the chain and i names its id in the NullPointerException, so
        // the order of checks decides which missing view is reported.
        int i = R.id.appbar;
        if ((AppBarLayout) B72.a.f(R.id.appbar, view) != null) {
            i = 2131427955;
            if ((Button) B72.a.f(2131427955, view) != null) {
                i = R.id.templates_process_info;
                if ((DesignInfoProcessField) B72.a.f(R.id.templates_process_info, view) != null) {
                    // The root is cast after three lookups pass, so a root of another type fails
                    // with ClassCastException only once the app bar, button and process field were
                    // found.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = R.id.scroll_view;
                    if ((ScrollView) B72.a.f(R.id.scroll_view, view) != null) {
                        i = R.id.toolbar;
                        if ((Toolbar) B72.a.f(R.id.toolbar, view) != null) {
                            return new TorlaRiaContractInfoActivityBinding(constraintLayout);
                        }
                    }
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
