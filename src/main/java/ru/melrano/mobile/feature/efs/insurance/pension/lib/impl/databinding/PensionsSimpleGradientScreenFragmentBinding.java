/*
 * View binding for the pension gradient screen. bind finds the app bar, the gradient image, the
 * list and the toolbar inside a ConstraintLayout root and passes them to the constructor. inflate
 * creates the layout with no parent and binds it. The root is stored twice, as rootView and as
 * contentLayout, and getRoot returns it.
 */
package ru.melrano.mobile.feature.efs.insurance.pension.lib.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

import binding.ViewBindingFinder;
import ru.melrano.mobile.feature.efs.insurance.pension.lib.impl.R;

public final class PensionsSimpleGradientScreenFragmentBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    /** The root, which the layout names contentLayout. */
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;
    public final Toolbar toolbar;

    public PensionsSimpleGradientScreenFragmentBinding(ConstraintLayout constraintLayout, AppBarLayout appBarLayout, ImageView imageView, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout;
        this.appBarLayout = appBarLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static PensionsSimpleGradientScreenFragmentBinding inflate(LayoutInflater inflater) {
        // Passing a null parent and false leaves the new view detached, so the caller has to add
        // getRoot to a container itself.
        return bind(inflater.inflate(ru.melrano.mobile.feature.efs.insurance.pension.lib.impl.R.layout.pensions_simple_gradient_screen_fragment, null, false));
    }

    public static PensionsSimpleGradientScreenFragmentBinding bind(View root) {
        // Lookups run in a fixed order and stop at the first miss, and i is updated before each
        // one so that it names the view that failed. For example, if the app bar and the image are
        // found but the list is not, i equals R.id.talronex_participant_list and the message ends
        // with that resource name.
        int i = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindingFinder.findView(R.id.appbar, root);
        if (appBarLayout != null) {
            i = R.id.pensions_gradient_image;
            ImageView imageView = (ImageView) ViewBindingFinder.findView(R.id.pensions_gradient_image, root);
            if (imageView != null) {
                i = R.id.talronex_participant_list;
                RecyclerView recyclerView = (RecyclerView) ViewBindingFinder.findView(R.id.talronex_participant_list, root);
                if (recyclerView != null) {
                    i = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindingFinder.findView(R.id.toolbar, root);
                    if (toolbar != null) {
                        // Casting root to ConstraintLayout throws ClassCastException for any other
                        // root type.
                        return new PensionsSimpleGradientScreenFragmentBinding((ConstraintLayout) root, appBarLayout, imageView, recyclerView, toolbar);
                    }
                }
            }
        }
        String name = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
