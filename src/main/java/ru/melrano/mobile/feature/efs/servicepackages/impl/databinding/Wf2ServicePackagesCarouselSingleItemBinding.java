/*
 * Binds a ConstraintLayout root after checking five children in this order: two TextViews, an
 * AspectRatioImageView, a CardView and a TextView. The ids and order match the common carousel
 * item, except that here the third child must be an AspectRatioImageView rather than an ImageView.
 * Only the root is kept.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.image.AspectRatioImageView;

public final class Wf2ServicePackagesCarouselSingleItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public Wf2ServicePackagesCarouselSingleItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static Wf2ServicePackagesCarouselSingleItemBinding bind(View rootView) {
        // The cast comes first, so a root of the wrong type fails with ClassCastException before
        // any child is looked up.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = 2131428579;
        if (((TextView) B72.a.f(2131428579, rootView)) != null) {
            id = 2131428588;
            if (((TextView) B72.a.f(2131428588, rootView)) != null) {
                id = 2131428603;
                // A child that is present but not an AspectRatioImageView fails this cast with
                // ClassCastException, not with the missing-view error.
                if (((AspectRatioImageView) B72.a.f(2131428603, rootView)) != null) {
                    id = 2131428604;
                    if (((CardView) B72.a.f(2131428604, rootView)) != null) {
                        id = 2131428671;
                        if (((TextView) B72.a.f(2131428671, rootView)) != null) {
                            return new Wf2ServicePackagesCarouselSingleItemBinding(constraintLayout);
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
