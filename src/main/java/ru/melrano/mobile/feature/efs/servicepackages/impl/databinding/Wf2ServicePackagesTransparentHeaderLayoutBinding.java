package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import g8.a;

import ru.melrano.mobile.feature.efs.servicepackages.impl.R;
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.view.ServicePackagesCollapsingToolbarLayout;

/**
 * Transparent header binding. Ten ids must resolve, but only the
 * ServicePackagesCollapsingToolbarLayout root is stored.
 */
public final class Wf2ServicePackagesTransparentHeaderLayoutBinding implements a {
    public final ServicePackagesCollapsingToolbarLayout rootView;

    public Wf2ServicePackagesTransparentHeaderLayoutBinding(ServicePackagesCollapsingToolbarLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static Wf2ServicePackagesTransparentHeaderLayoutBinding bind(View rootView) {
        // Checks each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // This id and the next two, plus 2131435115, R.id.toolbar and 2131435249, are also
            // looked up by the QR header binding. 2131435115 is a TextView there but a
            // LinearLayout here; each cast follows its own layout.
            id = 2131427955;
            ImageView backgroundImageView = (ImageView) B72.a.f(id, rootView);
            if (backgroundImageView == null) {
                break missingId;
            }

            id = 2131429210;
            LinearLayout button = (LinearLayout) B72.a.f(id, rootView);
            if (button == null) {
                break missingId;
            }

            id = 2131429560;
            TextView buttonTextView = (TextView) B72.a.f(id, rootView);
            if (buttonTextView == null) {
                break missingId;
            }

            id = 2131433823;
            ImageView logoImageView = (ImageView) B72.a.f(id, rootView);
            if (logoImageView == null) {
                break missingId;
            }

            id = 2131434777;
            TextView mainTextView = (TextView) B72.a.f(id, rootView);
            if (mainTextView == null) {
                break missingId;
            }

            id = 2131435115;
            LinearLayout price = (LinearLayout) B72.a.f(id, rootView);
            if (price == null) {
                break missingId;
            }

            id = 2131435144;
            ImageView priceIconImageView = (ImageView) B72.a.f(id, rootView);
            if (priceIconImageView == null) {
                break missingId;
            }

            id = 2131435172;
            TextView priceTextView = (TextView) B72.a.f(id, rootView);
            if (priceTextView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // This local named root is a child under R.id.toolbar, not the binding root. The stored
            // root is the cast of rootView below.
            LinearLayout root = (LinearLayout) B72.a.f(id, rootView);
            if (root == null) {
                break missingId;
            }

            id = 2131435249;
            TextView titleTextView = (TextView) B72.a.f(id, rootView);
            if (titleTextView == null) {
                break missingId;
            }

            // The root type is checked last, only after all ten lookups succeed.
            return new Wf2ServicePackagesTransparentHeaderLayoutBinding(
                    (ServicePackagesCollapsingToolbarLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
