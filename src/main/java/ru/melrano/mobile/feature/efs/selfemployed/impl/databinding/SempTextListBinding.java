/*
 * Checks that a text list layout holds a header TextView, a LinearLayout of items and a sum
 * TextView, then wraps the ConstraintLayout root. The three children are not kept.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bindings.BindingViews;

import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public final class SempTextListBinding implements ViewBinding {

    public final ConstraintLayout root;

    public SempTextListBinding(ConstraintLayout root) {
        this.root = root;
    }

    /**
     * Looks up header, items and sum in that order; for example, with items and sum both missing,
     * id stops at items and only items is reported.
     */
    public static SempTextListBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.header;
            TextView header = (TextView) BindingViews.findChildViewById(id, rootView);
            if (header == null) {
                break missingId;
            }

            id = R.id.items;
            LinearLayout items = (LinearLayout) BindingViews.findChildViewById(id, rootView);
            if (items == null) {
                break missingId;
            }

            id = R.id.sum;
            TextView sum = (TextView) BindingViews.findChildViewById(id, rootView);
            if (sum == null) {
                break missingId;
            }

            // The root is cast only once all three lookups have succeeded, so a wrong root type
            // shows up as ClassCastException.
            return new SempTextListBinding((ConstraintLayout) rootView);
        }
        // Reached only through a break, with id holding the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
