/*
 * View binding for a layout whose root is itself the DesignCheckableField. It has no children to
 * look up.
 */
package ru.melrano.mobile.feature.efs.notifications.impl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.sber.nova.components.editable.DesignCheckableField;

public final class ViewGovernmentNotificationsSwitchBinding implements ViewBinding {
    public final DesignCheckableField rootView;

    public ViewGovernmentNotificationsSwitchBinding(DesignCheckableField designCheckableField) {
        this.rootView = designCheckableField;
    }

    public static ViewGovernmentNotificationsSwitchBinding bind(View view) {
        // A null view throws NullPointerException with the message "rootView". Any other view is
        // cast, so a view of another type throws ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewGovernmentNotificationsSwitchBinding((DesignCheckableField) view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
