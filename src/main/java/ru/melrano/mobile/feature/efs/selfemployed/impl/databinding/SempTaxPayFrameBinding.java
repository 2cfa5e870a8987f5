/*
 * Checks that a tax payment frame holds its six required children (a button, a divider, a header
 * field, a list, a total label and a total value) and wraps the FrameLayout root. Unlike the other
 * bindings here, it also keeps the divider view as innerView, so callers can reach it through the
 * binding.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import bindings.BindingViews;

import ru.sber.nova.components.readonly.DesignHeaderBasicField;
import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public final class SempTaxPayFrameBinding implements ViewBinding {

    public final FrameLayout root;

    /**
     * Holds the view found under R.id.divider; it is typed as a plain View because the lookup
     * result is never cast.
     */
    public final View innerView;

    /**
     * The divider comes first in the arguments and the root second, the reverse of the field
     * order.
     */
    public SempTaxPayFrameBinding(View innerView,
                                  FrameLayout root) {
        this.root = root;
        this.innerView = innerView;
    }

    /**
     * Looks up the ids in the order button, divider, header_field, list, total_name, total_value
     * and reports the first one missing; for example, with list and total_name both absent, the
     * message names list.
     */
    public static SempTaxPayFrameBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.button;
            TextView button = (TextView) BindingViews.findChildViewById(id, rootView);
            if (button == null) {
                break missingId;
            }

            id = R.id.divider;
            // No cast here, so a view of any type under divider passes.
            View innerView = BindingViews.findChildViewById(id, rootView);
            if (innerView == null) {
                break missingId;
            }

            id = R.id.header_field;
            DesignHeaderBasicField headerField = (DesignHeaderBasicField) BindingViews.findChildViewById(id, rootView);
            if (headerField == null) {
                break missingId;
            }

            id = R.id.list;
            LinearLayout list = (LinearLayout) BindingViews.findChildViewById(id, rootView);
            if (list == null) {
                break missingId;
            }

            id = R.id.total_name;
            TextView totalName = (TextView) BindingViews.findChildViewById(id, rootView);
            if (totalName == null) {
                break missingId;
            }

            id = R.id.total_value;
            LinearLayout totalValue = (LinearLayout) BindingViews.findChildViewById(id, rootView);
            if (totalValue == null) {
                break missingId;
            }

            // Returns only after all six lookups succeed; apart from the divider, the found views
            // are not kept.
            return new SempTaxPayFrameBinding(innerView, (FrameLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
