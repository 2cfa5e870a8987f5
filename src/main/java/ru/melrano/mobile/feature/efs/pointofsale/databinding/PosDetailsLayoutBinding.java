/*
 * View binding for a details layout with a ConstraintLayout root. bind requires a header app bar,
 * a linear layout and a toolbar, checked in that order, and keeps only the root. The resource name
 * of the first missing view goes into a NullPointerException.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import binding.ViewBindingFinder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import ru.melrano.mobile.feature.efs.pointofsale.R;

public final class PosDetailsLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public PosDetailsLayoutBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static PosDetailsLayoutBinding bind(View view) {
        // The header is checked first, so a missing header is reported before the other two views
        // are looked up.
        int i13 = R.id.header;
        if (((AppBarLayout) ViewBindingFinder.find(R.id.header, view)) != null) {
            i13 = 2131431635;
            if (((LinearLayout) ViewBindingFinder.find(2131431635, view)) != null) {
                i13 = R.id.toolbar;
                if (((Toolbar) ViewBindingFinder.find(R.id.toolbar, view)) != null) {
                    // The three children are only checked here, so callers reach them through the
                    // root.
                    return new PosDetailsLayoutBinding((ConstraintLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i13)));
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
