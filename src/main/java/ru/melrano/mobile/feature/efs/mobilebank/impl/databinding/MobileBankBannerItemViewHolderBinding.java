/*
 * Validates a banner card layout that must contain an image, an image button and two text views,
 * then wraps the CardView root. The children are only checked for presence and are not kept.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;
import ru.melrano.mobile.feature.efs.mobilebank.impl.R;

public final class MobileBankBannerItemViewHolderBinding implements ViewBinding {
    @NonNull
    public final CardView root;
    public MobileBankBannerItemViewHolderBinding(@NonNull CardView rootView) {
        super();
        root = rootView;
    }

    public static MobileBankBannerItemViewHolderBinding bind(@NonNull View rootView) {
        // The cast runs before any child lookup, so a root that is not a CardView throws a
        // ClassCastException even when children are also missing.
        CardView cardView = (CardView) rootView;
        // id holds the required child being checked; it is reported when missing
        int id = 2131431038;
        if ((ImageView) ViewBindingFinder.findChildView(2131431038, rootView) != null) {
            id = 2131433709;
            if ((ImageButton) ViewBindingFinder.findChildView(2131433709, rootView) != null) {
                id = R.id.template_text_second;
                if ((TextView) ViewBindingFinder.findChildView(R.id.template_text_second, rootView) != null) {
                    id = R.id.title_text;
                    if ((TextView) ViewBindingFinder.findChildView(R.id.title_text, rootView) != null) {
                        return new MobileBankBannerItemViewHolderBinding(cardView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id then names the first missing child. For
        // example, if the image was found but the image button was not, the message names the
        // button's id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        CardView cardView = this.root;
        return (View) cardView;
    }
}
