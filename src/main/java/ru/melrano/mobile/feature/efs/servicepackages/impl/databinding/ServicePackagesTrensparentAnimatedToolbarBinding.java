/*
 * Binds a root view only when three children are present, checked in this order: an untyped view,
 * an ImageView and a TextView. The binding keeps the root and the untyped view. The root is stored
 * as a plain View, so no cast of it can fail. bind throws at the first null lookup.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ServicePackagesTrensparentAnimatedToolbarBinding implements ViewBinding {
    public final View rootView;
    public final View image;

    public ServicePackagesTrensparentAnimatedToolbarBinding(View rootView, View image) {
        this.rootView = rootView;
        this.image = image;
    }

    public static ServicePackagesTrensparentAnimatedToolbarBinding bind(View rootView) {
        int id = 2131427969;
        // This lookup's result is kept, not just tested against null, because the binding exposes
        // it as image.
        View image = B72.a.f(2131427969, rootView);
        if (image != null) {
            id = 2131430960;
            if (((ImageView) B72.a.f(2131430960, rootView)) != null) {
                id = 2131435249;
                if (((TextView) B72.a.f(2131435249, rootView)) != null) {
                    return new ServicePackagesTrensparentAnimatedToolbarBinding(rootView, image);
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message. If the id
        // is unknown to these resources, it throws Resources.NotFoundException instead.
        String strValue = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(strValue));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
