/*
 * View binding for a scrolling info screen that requires one image child. bind looks up image_view
 * and throws NullPointerException naming it when it is absent. Otherwise bind wraps the
 * NestedScrollView root together with the image.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import binding.ViewBindingFinder;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import ru.melrano.mobile.feature.efs.pointofsale.R;

public final class PosKspInfoFragmentBinding implements ViewBinding {

    public final NestedScrollView rootView;
    public final ImageView imageView;
    public final ImageView headerImageView;

    public PosKspInfoFragmentBinding(NestedScrollView nestedScrollView, ImageView imageView) {
        this.rootView = nestedScrollView;
        this.imageView = imageView;
        // Gets the same ImageView as imageView, so the two fields are one view.
        this.headerImageView = imageView;
    }

    public static PosKspInfoFragmentBinding bind(View view) {
        ImageView imageView = (ImageView) ViewBindingFinder.find(R.id.image_view, view);
        if (imageView != null) {
            // The root is cast only after the image is found. A root that is not a
            // NestedScrollView throws ClassCastException.
            return new PosKspInfoFragmentBinding((NestedScrollView) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image_view)));
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
