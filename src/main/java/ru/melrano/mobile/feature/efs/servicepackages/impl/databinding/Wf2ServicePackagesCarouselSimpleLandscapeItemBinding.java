/*
 * Binds a CardView root after checking four children in this order: a TextView, two ImageViews and
 * another TextView. The returned binding keeps only the root.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class Wf2ServicePackagesCarouselSimpleLandscapeItemBinding implements ViewBinding {
    public final CardView rootView;

    public Wf2ServicePackagesCarouselSimpleLandscapeItemBinding(CardView rootView) {
        this.rootView = rootView;
    }

    public static Wf2ServicePackagesCarouselSimpleLandscapeItemBinding bind(View rootView) {
        int id = 2131428588;
        if (((TextView) B72.a.f(2131428588, rootView)) != null) {
            id = 2131428599;
            if (((ImageView) B72.a.f(2131428599, rootView)) != null) {
                id = 2131428602;
                if (((ImageView) B72.a.f(2131428602, rootView)) != null) {
                    // The cast sits between the third and fourth checks. A non-CardView root is
                    // reported as ClassCastException only if the first three children exist;
                    // otherwise the missing child is reported.
                    CardView cardView = (CardView) rootView;
                    id = 2131428671;
                    if (((TextView) B72.a.f(2131428671, rootView)) != null) {
                        return new Wf2ServicePackagesCarouselSimpleLandscapeItemBinding(cardView);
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
