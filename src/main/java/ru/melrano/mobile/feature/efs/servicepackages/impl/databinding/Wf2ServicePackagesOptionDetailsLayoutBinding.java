/*
 * Binds an option details card. bind casts the root to CardView, requires one description child
 * and keeps just the root for getRoot.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import g8.a;

import ru.sber.nova.components.readonly.DesignSimpleTextField;

public final class Wf2ServicePackagesOptionDetailsLayoutBinding implements a {
    public final CardView rootView;

    public Wf2ServicePackagesOptionDetailsLayoutBinding(CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static Wf2ServicePackagesOptionDetailsLayoutBinding bind(View rootView) {
        // Checks the required child view; if missing, it is reported by its resource name.
        int id;
        missingId: {
            // Unlike most bind methods here, the root is cast before any lookup. A root that is
            // not a CardView fails with ClassCastException even when 2131434978 is present, and
            // the missing-view message is never reached.
            CardView root = (CardView) rootView;

            id = 2131434978;
            DesignSimpleTextField description = (DesignSimpleTextField) B72.a.f(id, rootView);
            if (description == null) {
                break missingId;
            }

            return new Wf2ServicePackagesOptionDetailsLayoutBinding(root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
