/*
 * Binds a layout holding a button and a text view. bind checks both children, then wraps the root
 * as a FrameLayout, which getRoot returns.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import g8.a;

public final class Wf2ServicePackagesMultiTextButtonLayoutBinding implements a {
    public final FrameLayout rootView;

    public Wf2ServicePackagesMultiTextButtonLayoutBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static Wf2ServicePackagesMultiTextButtonLayoutBinding bind(View rootView) {
        // Checks each required child view; the first missing one is reported by its resource name.
        int id;
        // id is reassigned before each lookup so that, on break, it carries the id that came back
        // null.
        missingId: {
            id = 2131428388;
            Button actionButton = (Button) B72.a.f(id, rootView);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131430300;
            TextView statusTextView = (TextView) B72.a.f(id, rootView);
            if (statusTextView == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a missing child is reported
            // before any ClassCastException from a root that is not a FrameLayout.
            return new Wf2ServicePackagesMultiTextButtonLayoutBinding((FrameLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
