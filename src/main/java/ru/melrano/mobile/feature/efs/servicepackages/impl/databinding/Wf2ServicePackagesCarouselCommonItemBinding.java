/*
 * Binds a ConstraintLayout root after confirming five children, checked in this order: two
 * TextViews, an ImageView, a CardView and a third TextView. bind throws at the first null lookup
 * with that child's resource name, and the binding keeps only the root.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class Wf2ServicePackagesCarouselCommonItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public Wf2ServicePackagesCarouselCommonItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static Wf2ServicePackagesCarouselCommonItemBinding bind(View rootView) {
        // The root is cast before any child check. A root that is not a ConstraintLayout therefore
        // fails with ClassCastException even when children are also missing.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = 2131428579;
        // Each lookup result is cast to the expected widget type before the null test. A child
        // that is present but of the wrong class throws ClassCastException rather than the
        // missing-view error.
        if (((TextView) B72.a.f(2131428579, rootView)) != null) {
            id = 2131428588;
            if (((TextView) B72.a.f(2131428588, rootView)) != null) {
                id = 2131428603;
                if (((ImageView) B72.a.f(2131428603, rootView)) != null) {
                    id = 2131428604;
                    if (((CardView) B72.a.f(2131428604, rootView)) != null) {
                        id = 2131428671;
                        if (((TextView) B72.a.f(2131428671, rootView)) != null) {
                            return new Wf2ServicePackagesCarouselCommonItemBinding(constraintLayout);
                        }
                    }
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
