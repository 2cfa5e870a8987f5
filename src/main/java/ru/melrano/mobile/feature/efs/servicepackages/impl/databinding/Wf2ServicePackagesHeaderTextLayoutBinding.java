/*
 * Binds a ConstraintLayout root that must hold a TextView, an ImageView and a title TextView,
 * checked in that order. Only the root is stored, once all three children are found.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import ru.melrano.mobile.feature.efs.servicepackages.impl.R;

public final class Wf2ServicePackagesHeaderTextLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public Wf2ServicePackagesHeaderTextLayoutBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static Wf2ServicePackagesHeaderTextLayoutBinding bind(View rootView) {
        // If the first text is missing, id is never advanced and the error names that text. If it
        // passes but the ImageView fails, the ImageView's id is reported instead.
        int id = 2131429573;
        if (((TextView) B72.a.f(2131429573, rootView)) != null) {
            id = 2131434989;
            if (((ImageView) B72.a.f(2131434989, rootView)) != null) {
                id = R.id.title_text;
                if (((TextView) B72.a.f(R.id.title_text, rootView)) != null) {
                    return new Wf2ServicePackagesHeaderTextLayoutBinding((ConstraintLayout) rootView);
                }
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
