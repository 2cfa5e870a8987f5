/*
 * Requires one child, given by a numeric literal ID, inside a DesignSpacerLayout root, and wraps
 * that root for getRoot.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;

import g8.a;

import ru.sber.nova.components.layouts.spacer.DesignSpacerLayout;

public final class MobileBankManageSwitchNotificationLayoutBinding implements a {
    public final DesignSpacerLayout rootView;

    public MobileBankManageSwitchNotificationLayoutBinding(DesignSpacerLayout designSpacerLayout) {
        this.rootView = designSpacerLayout;
    }

    public static MobileBankManageSwitchNotificationLayoutBinding bind(View view) {
        // With a single ID there is no running variable. The same literal is passed to
        // getResourceName, so the message names the checked view.
        if (B72.a.f(2131434857, view) != null) {
            return new MobileBankManageSwitchNotificationLayoutBinding((DesignSpacerLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131434857)));
    }

    public final View getRoot() {
        return this.rootView;
    }
}
