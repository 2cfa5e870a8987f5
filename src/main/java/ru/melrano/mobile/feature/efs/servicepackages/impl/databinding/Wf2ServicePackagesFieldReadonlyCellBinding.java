/*
 * Binds a ConstraintLayout root after confirming, in order, a TextView, two DividerViews, an
 * ImageView and a title TextView. The root is cast only after all five checks pass, and no child
 * is stored.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.melrano.mobile.core.workflow2.widgets.api.divider.DividerView;
import ru.melrano.mobile.feature.efs.servicepackages.impl.R;

public final class Wf2ServicePackagesFieldReadonlyCellBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public Wf2ServicePackagesFieldReadonlyCellBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static Wf2ServicePackagesFieldReadonlyCellBinding bind(View rootView) {
        int id = 2131429573;
        if (((TextView) B72.a.f(2131429573, rootView)) != null) {
            id = 2131429864;
            if ((DividerView) B72.a.f(2131429864, rootView) != null) {
                id = 2131429871;
                if ((DividerView) B72.a.f(2131429871, rootView) != null) {
                    id = 2131431058;
                    if (((ImageView) B72.a.f(2131431058, rootView)) != null) {
                        // This id comes from the module's R class rather than a literal. It still
                        // goes through id, so a missing title is named in the error like any other
                        // child.
                        id = R.id.title_text;
                        if (((TextView) B72.a.f(R.id.title_text, rootView)) != null) {
                            return new Wf2ServicePackagesFieldReadonlyCellBinding((ConstraintLayout) rootView);
                        }
                    }
                }
            }
        }
        // getResourceName resolves the id against the root's resources. If the id is not known
        // there, Resources.NotFoundException is thrown in place of the intended message.
        String strValue = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(strValue));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
