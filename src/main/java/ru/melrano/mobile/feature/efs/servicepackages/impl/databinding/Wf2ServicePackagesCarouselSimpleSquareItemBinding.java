/*
 * Binds a MaterialCardView root after confirming that a TextView, two ImageViews and another
 * TextView are present, in that order. Only the root is kept, and getRoot returns it for the
 * ViewBinding interface.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class Wf2ServicePackagesCarouselSimpleSquareItemBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public Wf2ServicePackagesCarouselSimpleSquareItemBinding(MaterialCardView rootView) {
        this.rootView = rootView;
    }

    public static Wf2ServicePackagesCarouselSimpleSquareItemBinding bind(View rootView) {
        int id = 2131428588;
        if (((TextView) B72.a.f(2131428588, rootView)) != null) {
            id = 2131428599;
            if (((ImageView) B72.a.f(2131428599, rootView)) != null) {
                id = 2131428602;
                if (((ImageView) B72.a.f(2131428602, rootView)) != null) {
                    // The cast comes after three children are confirmed and before the last one is
                    // checked. A root of the wrong type is therefore caught only once those three
                    // children exist.
                    MaterialCardView materialCardView = (MaterialCardView) rootView;
                    id = 2131428671;
                    if (((TextView) B72.a.f(2131428671, rootView)) != null) {
                        return new Wf2ServicePackagesCarouselSimpleSquareItemBinding(materialCardView);
                    }
                }
            }
        }
        // Reached on any null lookup. The resource name of the failing id is appended to a fixed
        // prefix and thrown as a NullPointerException.
        String strValue = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(strValue));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
