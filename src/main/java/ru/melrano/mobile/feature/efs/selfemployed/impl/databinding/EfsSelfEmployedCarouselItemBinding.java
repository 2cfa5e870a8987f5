/*
 * Binds a CardView-rooted carousel item that must contain two TextViews, an ImageView and a
 * ConstraintLayout among its descendants. bind checks each of these in turn and keeps only the
 * root.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

public final class EfsSelfEmployedCarouselItemBinding implements ViewBinding {
    public final CardView rootView;

    public EfsSelfEmployedCarouselItemBinding(CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EfsSelfEmployedCarouselItemBinding bind(View rootView) {
        int id;
        // Lookups run in a fixed order and stop at the first missing view. id is set before each
        // lookup so the exception names that view; for example, if the image lookup returns null,
        // id still holds 2131428602.
        missingId: {
            id = 2131428586;
            TextView firstText = (TextView) ViewBindingFinder.findChildView(2131428586, rootView);
            if (firstText == null) {
                break missingId;
            }
            id = 2131428602;
            ImageView image = (ImageView) ViewBindingFinder.findChildView(2131428602, rootView);
            if (image == null) {
                break missingId;
            }
            id = 2131428655;
            ConstraintLayout content = (ConstraintLayout) ViewBindingFinder.findChildView(2131428655, rootView);
            if (content == null) {
                break missingId;
            }
            id = 2131428671;
            TextView secondText = (TextView) ViewBindingFinder.findChildView(2131428671, rootView);
            if (secondText == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed. The root must be a CardView, or this
            // cast throws ClassCastException.
            CardView cardView = (CardView) rootView;

            return new EfsSelfEmployedCarouselItemBinding(cardView);
        }
        // getResourceName converts the failing id into a readable name for the
        // NullPointerException message.
        String missingId0 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId0));
    }
}
