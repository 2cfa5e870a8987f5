/*
 * Checks that a theme screen action bar holds a user avatar ImageView and wraps the bar's
 * ConstraintLayout root, exposing only the root.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bindings.BindingViews;

import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public final class SempThemeScreenActionBarBinding implements ViewBinding {

    public final ConstraintLayout root;

    public SempThemeScreenActionBarBinding(ConstraintLayout root) {
        this.root = root;
    }

    /**
     * Only one id is required here; if userAvatar is missing, the error names it and no binding is
     * created.
     */
    public static SempThemeScreenActionBarBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.userAvatar;
            ImageView userAvatar = (ImageView) BindingViews.findChildViewById(id, rootView);
            if (userAvatar == null) {
                break missingId;
            }

            // The cast runs after the avatar check, so a wrong root type surfaces as
            // ClassCastException instead of the missing-view error.
            ConstraintLayout root = (ConstraintLayout) rootView;

            return new SempThemeScreenActionBarBinding(root);
        }
        // The message uses the resource name of userAvatar, the only id that can be missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
