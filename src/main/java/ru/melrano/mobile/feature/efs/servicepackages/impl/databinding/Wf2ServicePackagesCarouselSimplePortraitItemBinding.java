/*
 * Binds a CardView root after checking, in order, a TextView, two ImageViews and a final TextView.
 * The ids and their order are the same as in the landscape item binding, and only the root is
 * kept.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class Wf2ServicePackagesCarouselSimplePortraitItemBinding implements ViewBinding {
    public final CardView rootView;

    public Wf2ServicePackagesCarouselSimplePortraitItemBinding(CardView rootView) {
        this.rootView = rootView;
    }

    public static Wf2ServicePackagesCarouselSimplePortraitItemBinding bind(View rootView) {
        int id = 2131428588;
        if (((TextView) B72.a.f(2131428588, rootView)) != null) {
            id = 2131428599;
            if (((ImageView) B72.a.f(2131428599, rootView)) != null) {
                id = 2131428602;
                if (((ImageView) B72.a.f(2131428602, rootView)) != null) {
                    CardView cardView = (CardView) rootView;
                    id = 2131428671;
                    if (((TextView) B72.a.f(2131428671, rootView)) != null) {
                        return new Wf2ServicePackagesCarouselSimplePortraitItemBinding(cardView);
                    }
                }
            }
        }
        // When the chain breaks, id still holds the value set just before the failed lookup. For
        // instance, a missing second ImageView leaves id at that ImageView's value, and its name
        // goes into the message.
        String strValue = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(strValue));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
