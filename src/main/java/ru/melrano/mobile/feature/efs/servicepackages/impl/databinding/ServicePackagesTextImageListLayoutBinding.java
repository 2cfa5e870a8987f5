/*
 * Binds a LinearLayout root only when it holds four required children, checked in this order: a
 * RecyclerView, two DividerViews and a TextView. bind stops at the first child whose lookup
 * returns null and reports that child. None of the children are stored, so callers reach them only
 * through the root.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.melrano.mobile.core.workflow2.widgets.api.divider.DividerView;

public final class ServicePackagesTextImageListLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ServicePackagesTextImageListLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ServicePackagesTextImageListLayoutBinding bind(View rootView) {
        // id is reassigned before each lookup so that a failure names the child that was missing.
        // For example, if the list and the first divider pass but the second divider fails, the
        // message carries the second divider's id.
        int id = 2131428686;
        if ((RecyclerView) B72.a.f(2131428686, rootView) != null) {
            id = 2131429864;
            if ((DividerView) B72.a.f(2131429864, rootView) != null) {
                id = 2131429871;
                if ((DividerView) B72.a.f(2131429871, rootView) != null) {
                    LinearLayout linearLayout = (LinearLayout) rootView;
                    id = 2131435115;
                    if ((TextView) B72.a.f(2131435115, rootView) != null) {
                        return new ServicePackagesTextImageListLayoutBinding(linearLayout);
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
