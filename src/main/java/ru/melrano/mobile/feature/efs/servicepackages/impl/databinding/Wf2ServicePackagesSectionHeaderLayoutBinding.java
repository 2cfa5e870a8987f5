/*
 * Binds a section header. bind requires one text child under 2131435509 and wraps the root as a
 * FrameLayout for getRoot.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import g8.a;

public final class Wf2ServicePackagesSectionHeaderLayoutBinding implements a {
    public final FrameLayout rootView;

    public Wf2ServicePackagesSectionHeaderLayoutBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static Wf2ServicePackagesSectionHeaderLayoutBinding bind(View rootView) {
        int id;
        // A null result for 2131435509 breaks to the throw, where getResourceName turns that id
        // into the name used in the message.
        missingId: {
            id = 2131435509;
            TextView nameTextView = (TextView) B72.a.f(id, rootView);
            if (nameTextView == null) {
              break missingId;
            }

            // The name view is not stored; the binding holds only the root.
            return new Wf2ServicePackagesSectionHeaderLayoutBinding((FrameLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
