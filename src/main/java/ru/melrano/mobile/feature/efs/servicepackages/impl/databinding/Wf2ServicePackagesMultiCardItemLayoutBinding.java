/*
 * Wraps a card item layout. bind confirms that two required children are present under the given
 * root, then keeps only the root, cast to CardView, which getRoot returns.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import g8.a;

import ru.sber.nova.components.readonly.DesignProductResourceField;

public final class Wf2ServicePackagesMultiCardItemLayoutBinding implements a {
    public final CardView rootView;

    public Wf2ServicePackagesMultiCardItemLayoutBinding(CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static Wf2ServicePackagesMultiCardItemLayoutBinding bind(View rootView) {
        // Checks each required child view; the first missing one is reported by its resource name.
        int id;
        // A null lookup breaks out of this block to the throw below, and id still holds the value
        // that failed. With 2131433740 present and 2131433748 absent, the message names
        // 2131433748.
        missingId: {
            id = 2131433740;
            DesignProductResourceField productResource = (DesignProductResourceField) B72.a.f(id, rootView);
            if (productResource == null) {
                break missingId;
            }

            // This cast runs after the first check, so a missing 2131433740 is reported before a
            // root of the wrong type can raise ClassCastException.
            CardView root = (CardView) rootView;

            id = 2131433748;
            ImageView selectedImage = (ImageView) B72.a.f(id, rootView);
            if (selectedImage == null) {
                break missingId;
            }

            return new Wf2ServicePackagesMultiCardItemLayoutBinding(root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
