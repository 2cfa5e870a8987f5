/*
 * Checks that a scrolling layout holds three required children, an image and two text views, and
 * then wraps its NestedScrollView root. The children are only verified, not stored, so callers
 * reach them through root.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;
import ru.melrano.mobile.feature.efs.mobilebank.impl.R;

public final class BottomsheetContentLayoutBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;
    public BottomsheetContentLayoutBinding(@NonNull NestedScrollView rootView) {
        super();
        root = rootView;
    }

    /**
     * Each lookup runs only if the one before it found its child, so the first missing child
     * decides the message. For example, if the image is present but the second text is absent, id
     * stays at template_text_second and that resource name goes into the exception.
     */
    public static BottomsheetContentLayoutBinding bind(@NonNull View rootView) {
        // id holds the required child being checked; it is reported when missing
        int id = 2131431075;
        if ((ImageView) ViewBindingFinder.findChildView(2131431075, rootView) != null) {
            id = R.id.template_text_second;
            if ((TextView) ViewBindingFinder.findChildView(R.id.template_text_second, rootView) != null) {
                id = R.id.title_text;
                if ((TextView) ViewBindingFinder.findChildView(R.id.title_text, rootView) != null) {
                    // The root is cast only after all three checks pass, so a root of the wrong
                    // type surfaces as a ClassCastException rather than a missing-view error.
                    return new BottomsheetContentLayoutBinding((NestedScrollView) rootView);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        NestedScrollView scrollView = this.root;
        return (View) scrollView;
    }
}
