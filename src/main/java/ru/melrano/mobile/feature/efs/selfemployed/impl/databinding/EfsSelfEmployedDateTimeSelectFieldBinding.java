/*
 * Binds a LinearLayout-rooted date/time select field that must contain a
 * DesignTextInputReadonlyField and a DividerView. bind fails with a NullPointerException naming
 * the first view it cannot find.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;

import ru.melrano.mobile.feature.efs.selfemployed.impl.R;
import ru.sber.nova.components.readonly.DesignTextInputReadonlyField;
import ru.melrano.mobile.core.workflow2.widgets.api.divider.DividerView;

public final class EfsSelfEmployedDateTimeSelectFieldBinding implements ViewBinding {
    public final LinearLayout rootView;

    public EfsSelfEmployedDateTimeSelectFieldBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EfsSelfEmployedDateTimeSelectFieldBinding bind(View rootView) {
        int id;
        missingId: {
            // The readonly field is checked first, so when both views are missing the error names
            // this id.
            id = 2131429446;
            DesignTextInputReadonlyField dateField = (DesignTextInputReadonlyField) ViewBindingFinder.findChildView(2131429446, rootView);
            if (dateField == null) {
                break missingId;
            }
            // The divider is looked up by R.id.template_menu. The view found there must be a
            // DividerView, or the cast throws ClassCastException instead of the missing-view
            // exception.
            id = R.id.template_menu;
            DividerView divider = (DividerView) ViewBindingFinder.findChildView(R.id.template_menu, rootView);
            if (divider == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here, after both
            // children were found.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new EfsSelfEmployedDateTimeSelectFieldBinding(rootLayout);
        }
        String missingId0 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId0));
    }
}
