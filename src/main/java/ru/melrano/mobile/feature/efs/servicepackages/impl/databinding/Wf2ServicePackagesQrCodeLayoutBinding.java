/*
 * Binds a layout whose root is the QR field itself. bind rejects a null root, casts the root to
 * DesignQrField and wraps it for getRoot.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.databinding;

import android.view.View;

import g8.a;

import ru.melrano.mobile.core.qr.presentation.DesignQrField;

public final class Wf2ServicePackagesQrCodeLayoutBinding implements a {
    public final DesignQrField rootView;

    public Wf2ServicePackagesQrCodeLayoutBinding(DesignQrField rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static Wf2ServicePackagesQrCodeLayoutBinding bind(View rootView) {
        // With no child lookups, this check is the only guard before the cast. A root of another
        // type raises ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        DesignQrField field = (DesignQrField) rootView;
        return new Wf2ServicePackagesQrCodeLayoutBinding(field);
    }
}
