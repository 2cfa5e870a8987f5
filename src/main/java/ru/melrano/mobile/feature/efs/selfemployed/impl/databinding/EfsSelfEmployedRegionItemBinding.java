/*
 * Wraps a layout whose root is itself a DesignCheckableField and returns that root from getRoot.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import g8.a;

import ru.sber.nova.components.editable.DesignCheckableField;

public final class EfsSelfEmployedRegionItemBinding implements a {

    public final DesignCheckableField rootView;

    public EfsSelfEmployedRegionItemBinding(final DesignCheckableField rootView) {
        this.rootView = rootView;
    }

    public static EfsSelfEmployedRegionItemBinding bind(final View view) {
            // A null view fails at once with a NullPointerException naming rootView; a root that
            // is not a DesignCheckableField fails at the cast.
            if (view == null) {
                throw new NullPointerException("rootView");
            }

        final DesignCheckableField checkableField = (DesignCheckableField)view;

        return new EfsSelfEmployedRegionItemBinding(checkableField);
    }

    public final View getRoot() {
        return rootView;
    }
}
