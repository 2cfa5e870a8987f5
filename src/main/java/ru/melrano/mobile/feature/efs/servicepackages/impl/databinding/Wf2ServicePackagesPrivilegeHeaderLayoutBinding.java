/*
 * Binds a collapsing header layout. bind requires two images, a toolbar and a title, in that
 * order, then wraps the root as a CollapsingToolbarLayout; none of the checked children are stored
 * in fields.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import g8.a;
import ru.melrano.mobile.feature.efs.servicepackages.impl.R;

public final class Wf2ServicePackagesPrivilegeHeaderLayoutBinding implements a {
    public final CollapsingToolbarLayout rootView;

    public Wf2ServicePackagesPrivilegeHeaderLayoutBinding(CollapsingToolbarLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static Wf2ServicePackagesPrivilegeHeaderLayoutBinding bind(View rootView) {
        // Checks each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = 2131428221;
            ImageView backgroundView = (ImageView) B72.a.f(id, rootView);
            if (backgroundView == null) {
                break missingId;
            }

            id = 2131431086;
            ImageView logoView = (ImageView) B72.a.f(id, rootView);
            if (logoView == null) {
                break missingId;
            }

            // The toolbar id comes from the module R class rather than a literal. Here its view is
            // cast to Toolbar, while the QR header binding casts the same id to LinearLayout.
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) B72.a.f(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131435249;
            TextView toolbarTitle = (TextView) B72.a.f(id, rootView);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The root is cast only after all four children are found. A root that is not a
            // CollapsingToolbarLayout raises ClassCastException rather than the missing-view
            // exception.
            return new Wf2ServicePackagesPrivilegeHeaderLayoutBinding((CollapsingToolbarLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
