/*
 * Binds a ServicePackagesCollapsingToolbarLayout root after checking six children in this order:
 * an untyped view kept as image, a LinearLayout, two TextViews, a Toolbar and a last TextView.
 * bind stops at the first null lookup and throws with that child's resource name. On success it
 * stores the root and image. The toolbar and second-text ids come from the module's R class; the
 * rest are literals.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.melrano.mobile.feature.efs.servicepackages.impl.R;
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.view.ServicePackagesCollapsingToolbarLayout;

public final class Wf2ServicePackagesHeaderLayoutBinding implements ViewBinding {
    public final ServicePackagesCollapsingToolbarLayout rootView;
    /**
     * Never null in a binding made by bind, because a null lookup for it throws before
     * construction.
     */
    public final View image;

    public Wf2ServicePackagesHeaderLayoutBinding(ServicePackagesCollapsingToolbarLayout rootView, View image) {
        this.rootView = rootView;
        this.image = image;
    }

    public static Wf2ServicePackagesHeaderLayoutBinding bind(View rootView) {
        int id = 2131427969;
        // This first lookup is the only one whose result is kept; every later lookup is only
        // tested against null.
        View image = B72.a.f(2131427969, rootView);
        if (image != null) {
            id = 2131429210;
            if (((LinearLayout) B72.a.f(2131429210, rootView)) != null) {
                id = 2131434781;
                if (((TextView) B72.a.f(2131434781, rootView)) != null) {
                    id = R.id.template_text_second;
                    if (((TextView) B72.a.f(R.id.template_text_second, rootView)) != null) {
                        id = R.id.toolbar;
                        if (((Toolbar) B72.a.f(R.id.toolbar, rootView)) != null) {
                            id = 2131435249;
                            if (((TextView) B72.a.f(2131435249, rootView)) != null) {
                                return new Wf2ServicePackagesHeaderLayoutBinding((ServicePackagesCollapsingToolbarLayout) rootView,
                                        image);
                            }
                        }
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
