/*
 * Binds a QR code header. bind checks nine children in sequence and returns a binding that holds
 * only the root, cast to ServicePackagesCollapsingToolbarLayout. The first null lookup stops the
 * sequence and becomes a NullPointerException naming that id.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import g8.a;

import ru.melrano.mobile.feature.efs.servicepackages.impl.R;
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.view.ServicePackagesCollapsingToolbarLayout;

public final class Wf2ServicePackagesQrCodeHeaderBinding implements a {
    public final ServicePackagesCollapsingToolbarLayout rootView;

    public Wf2ServicePackagesQrCodeHeaderBinding(ServicePackagesCollapsingToolbarLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static Wf2ServicePackagesQrCodeHeaderBinding bind(View rootView) {
        // Checks each required child view; the first missing one is reported by its resource name.
        int id;
        // With nine sequential checks, the reported id depends on order. If 2131429560 and
        // 2131435115 are both absent, the sequence never reaches 2131435115, and the message names
        // 2131429560.
        missingId: {
            id = 2131427955;
            ImageView backgroundImageView = (ImageView) B72.a.f(id, rootView);
            if (backgroundImageView == null) {
                break missingId;
            }

            id = 2131429210;
            LinearLayout barcodePlaceholder = (LinearLayout) B72.a.f(id, rootView);
            if (barcodePlaceholder == null) {
                break missingId;
            }

            id = 2131429560;
            TextView barcodePlaceholderText = (TextView) B72.a.f(id, rootView);
            if (barcodePlaceholderText == null) {
                break missingId;
            }

            id = 2131431705;
            ImageView qrCodeLogoImageView = (ImageView) B72.a.f(id, rootView);
            if (qrCodeLogoImageView == null) {
                break missingId;
            }

            id = 2131433431;
            ImageView qrCodeStatusImageView = (ImageView) B72.a.f(id, rootView);
            if (qrCodeStatusImageView == null) {
                break missingId;
            }

            // This child is cast to CardView, so a view of another type under 2131433432 raises
            // ClassCastException instead of the missing-view error.
            id = 2131433432;
            CardView qrCodeWrapper = (CardView) B72.a.f(id, rootView);
            if (qrCodeWrapper == null) {
                break missingId;
            }

            id = 2131435115;
            TextView statusTextView = (TextView) B72.a.f(id, rootView);
            if (statusTextView == null) {
                break missingId;
            }

            // R.id.toolbar is cast to LinearLayout here, whereas the privilege header binding
            // treats the same id as a Toolbar. Each cast follows its own layout.
            id = R.id.toolbar;
            LinearLayout toolbar = (LinearLayout) B72.a.f(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131435249;
            TextView toolbarTitle = (TextView) B72.a.f(id, rootView);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Only the root is kept, so the nine checked children are not reachable through this
            // binding's fields.
            return new Wf2ServicePackagesQrCodeHeaderBinding((ServicePackagesCollapsingToolbarLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
