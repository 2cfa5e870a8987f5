/*
 * Abstract data binding for the storefront activity layout that keeps its child views as public
 * final fields. The constructor hands the root view to ViewDataBinding and stores the views it is
 * given. bind asks the data binding library for the binding of pos_activity_storefront and casts
 * the result to this type. The frame and coordinator arguments each fill two fields, so every
 * alias pair points at one view.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import bindingsupport.BindingMapperHolder;
import androidx.databinding.DataBindingComponent;
import ru.melrano.mobile.feature.efs.pointofsale.R;

public abstract class PosActivityStorefrontBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final FrameLayout frameLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    /**
     * Set from the same argument as frameLayout, so both names refer to one FrameLayout.
     */
    public final FrameLayout mainFrame;
    /**
     * Set from the same argument as coordinatorLayout, so both names refer to one
     * CoordinatorLayout.
     */
    public final CoordinatorLayout mainLayout;

    /**
     * The parameter order differs from the field order: the image comes before the frame and
     * coordinator. Callers must pass views in this signature's order.
     */
    public PosActivityStorefrontBinding(DataBindingComponent dataBindingComponent, View view, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ImageView imageView, FrameLayout frameLayout, CoordinatorLayout coordinatorLayout, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar) {
        // Passes 0 where the Qualavel fragment binding passes 4. That 4 matches the four child
        // indexes handled by its onFieldChange, and the onFieldChange here always returns false.
        super(dataBindingComponent, view, 0);
        this.appBar = appBarLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.mainFrame = frameLayout;
        this.mainLayout = coordinatorLayout;
    }

    /**
     * Passes null as the binding component. If the library returns a binding of another type for
     * this layout, the cast throws ClassCastException.
     */
    public static PosActivityStorefrontBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingMapperHolder.NoProduct;
        return (PosActivityStorefrontBinding) ViewDataBinding.bind(null, view, R.layout.pos_activity_storefront);
    }
}
