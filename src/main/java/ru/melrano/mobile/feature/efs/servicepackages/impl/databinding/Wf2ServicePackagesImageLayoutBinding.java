/*
 * Binds a LinearLayout root after confirming that a CardView and then an AspectRatioImageView are
 * present. Only the root is kept.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.image.AspectRatioImageView;

public final class Wf2ServicePackagesImageLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    public Wf2ServicePackagesImageLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static Wf2ServicePackagesImageLayoutBinding bind(View rootView) {
        int id = 2131428675;
        if (((CardView) B72.a.f(2131428675, rootView)) != null) {
            // The cast falls between the two checks. A non-LinearLayout root raises
            // ClassCastException only when the CardView exists; a missing CardView is reported
            // first.
            LinearLayout linearLayout = (LinearLayout) rootView;
            id = 2131433410;
            if (((AspectRatioImageView) B72.a.f(2131433410, rootView)) != null) {
                return new Wf2ServicePackagesImageLayoutBinding(linearLayout);
            }
        }
        // Any null lookup ends here with a NullPointerException naming the id that failed, so
        // callers see which child the layout lacks.
        String strValue = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(strValue));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
