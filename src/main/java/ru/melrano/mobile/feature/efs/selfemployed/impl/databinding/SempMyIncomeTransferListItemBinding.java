/*
 * Checks that an inflated transfer-list row holds its four required child views and wraps the
 * row's ConstraintLayout root. The children are looked up only to be checked, so the binding
 * exposes nothing but the root.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bindings.BindingViews;

import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public final class SempMyIncomeTransferListItemBinding implements ViewBinding {

    public final ConstraintLayout root;

    public SempMyIncomeTransferListItemBinding(ConstraintLayout root) {
        this.root = root;
    }

    /**
     * Checks the ids in a fixed order and stops at the first one BindingViews cannot find, so only
     * that first missing view is reported even if later ones are absent too.
     */
    public static SempMyIncomeTransferListItemBinding bind(View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to the same error path with id still
        // holding the id that failed; a lookup run that completes returns from inside the block.
        missingId:
        {
            id = R.id.bank_logo;
            ImageView bankLogo = (ImageView) BindingViews.findChildViewById(id, rootView);
            if (bankLogo == null) {
                break missingId;
            }

            // The cast fails with ClassCastException, not the missing-view error, when the row's
            // root is not a ConstraintLayout; it runs only once bank_logo has been found.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.card_number;
            TextView cardNumber = (TextView) BindingViews.findChildViewById(id, rootView);
            if (cardNumber == null) {
                break missingId;
            }

            id = R.id.fio;
            TextView fio = (TextView) BindingViews.findChildViewById(id, rootView);
            if (fio == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = (TextView) BindingViews.findChildViewById(id, rootView);
            if (price == null) {
                break missingId;
            }

            return new SempMyIncomeTransferListItemBinding(root);
        }
        // Turns the numeric id into its resource name for the message, so a missing fio view is
        // reported by name rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
