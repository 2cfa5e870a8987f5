/*
 * Wraps a layout whose root is a DesignCheckableField. bind rejects null with a
 * NullPointerException naming rootView and then casts, with no child lookups.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.sber.nova.components.editable.DesignCheckableField;

public final class EfsSelfEmployedActivityItemBinding implements ViewBinding {
    public final DesignCheckableField rootView;

    public EfsSelfEmployedActivityItemBinding(DesignCheckableField rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EfsSelfEmployedActivityItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a DesignCheckableField throws ClassCastException here.
        DesignCheckableField view = (DesignCheckableField) rootView;
        return new EfsSelfEmployedActivityItemBinding(view);
    }
}
