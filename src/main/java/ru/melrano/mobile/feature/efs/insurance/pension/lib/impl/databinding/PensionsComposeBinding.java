/*
 * Wraps a ComposeView root as a view binding. bind rejects a null view with a NullPointerException
 * and throws ClassCastException for a root that is not a ComposeView.
 */
package ru.melrano.mobile.feature.efs.insurance.pension.lib.impl.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class PensionsComposeBinding implements ViewBinding {
    public final ComposeView rootView;

    public PensionsComposeBinding(ComposeView composeView) {
        this.rootView = composeView;
    }

    public static PensionsComposeBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PensionsComposeBinding((ComposeView) rootView);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
