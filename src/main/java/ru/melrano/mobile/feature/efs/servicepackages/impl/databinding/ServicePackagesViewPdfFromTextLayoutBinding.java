/*
 * Confirms that a root holds, in this order, a TextView, two DividerViews and a second TextView,
 * then wraps the root as a LinearLayout binding. None of the children are stored.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.melrano.mobile.core.workflow2.widgets.api.divider.DividerView;

public final class ServicePackagesViewPdfFromTextLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ServicePackagesViewPdfFromTextLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ServicePackagesViewPdfFromTextLayoutBinding bind(View rootView) {
        int id = 2131429560;
        if ((TextView) B72.a.f(2131429560, rootView) != null) {
            id = 2131429864;
            if ((DividerView) B72.a.f(2131429864, rootView) != null) {
                id = 2131429871;
                if ((DividerView) B72.a.f(2131429871, rootView) != null) {
                    id = 2131435115;
                    if ((TextView) B72.a.f(2131435115, rootView) != null) {
                        // The LinearLayout cast happens only after all four checks succeed. A root
                        // of another type with every child present fails here with
                        // ClassCastException, while a missing child is reported before the cast is
                        // reached.
                        return new ServicePackagesViewPdfFromTextLayoutBinding((LinearLayout) rootView);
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
