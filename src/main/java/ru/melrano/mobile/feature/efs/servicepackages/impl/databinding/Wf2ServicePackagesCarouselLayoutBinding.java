/*
 * Binds a ConstraintLayout root that must hold two DividerViews, a RecyclerView and a TextView,
 * checked in that order. The root is cast only when all four are present, and nothing else is
 * stored.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.melrano.mobile.core.workflow2.widgets.api.divider.DividerView;

public final class Wf2ServicePackagesCarouselLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public Wf2ServicePackagesCarouselLayoutBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static Wf2ServicePackagesCarouselLayoutBinding bind(View rootView) {
        // id starts at the first checked child, so a missing first DividerView is the one named in
        // the message. Each later reassignment moves the reported id along the chain.
        int id = 2131429864;
        if ((DividerView) B72.a.f(2131429864, rootView) != null) {
            id = 2131429871;
            if ((DividerView) B72.a.f(2131429871, rootView) != null) {
                id = 2131434709;
                if ((RecyclerView) B72.a.f(2131434709, rootView) != null) {
                    id = 2131435115;
                    if ((TextView) B72.a.f(2131435115, rootView) != null) {
                        return new Wf2ServicePackagesCarouselLayoutBinding((ConstraintLayout) rootView);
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
