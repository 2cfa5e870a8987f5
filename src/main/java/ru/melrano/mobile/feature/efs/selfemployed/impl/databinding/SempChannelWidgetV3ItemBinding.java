/*
 * View binding whose root is a channel widget view. bind wraps that view and throws
 * NullPointerException with the message rootView when it is null.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.melrano.mobile.feature.messenger.channels.api.presentation.widget.ComposeChannelWidgetView;

public final class SempChannelWidgetV3ItemBinding implements ViewBinding {
    public final ComposeChannelWidgetView rootView;

    public SempChannelWidgetV3ItemBinding(ComposeChannelWidgetView composeChannelWidgetView) {
        this.rootView = composeChannelWidgetView;
    }

    public final View getRoot() {
        return this.rootView;
    }

    public static SempChannelWidgetV3ItemBinding bind(View view) {
        if (view != null) {
            // The cast fails with ClassCastException if the root is some other view type.
            return new SempChannelWidgetV3ItemBinding((ComposeChannelWidgetView) view);
        }
        throw new NullPointerException("rootView");
    }
}
