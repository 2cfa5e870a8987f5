package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import g8.a;

/**
 * The root is a ConstraintLayout. It requires an untyped child, a RecyclerView and a Toolbar, none
 * of which is retained.
 */
public final class SelectProductListFragmentLayoutBinding implements a {
    public final ConstraintLayout rootView;

    public SelectProductListFragmentLayoutBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static SelectProductListFragmentLayoutBinding bind(View view) {
        // i12 follows each check in turn, so the thrown message names the first of the three that
        // is absent.
        int i12 = 2131427749;
        if (B72.a.f(2131427749, view) != null) {
            i12 = 2131433593;
            if (((RecyclerView) B72.a.f(2131433593, view)) != null) {
                i12 = 2131435202;
                if (((Toolbar) B72.a.f(2131435202, view)) != null) {
                    return new SelectProductListFragmentLayoutBinding((ConstraintLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i12)));
    }

    public final View getRoot() {
        return this.rootView;
    }
}
