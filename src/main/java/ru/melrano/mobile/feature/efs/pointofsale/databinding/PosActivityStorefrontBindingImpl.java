/*
 * Concrete storefront binding that tracks pending work with one dirty flag and ignores field
 * changes. t1 sets the flag and requests a rebind, t0 reports whether the flag is set, and K
 * clears it. All three hold the instance lock while they touch the flag. A static table pairs nine
 * view IDs from the layout with indexes 1 to 9.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.databinding.DataBindingComponent;
import ru.melrano.mobile.feature.efs.pointofsale.R;

public final class PosActivityStorefrontBindingImpl extends PosActivityStorefrontBinding {

    /**
     * Indexes start at 1. The guideline at index 8 has no matching field in the parent binding.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Holds only 0 or 1 in this class, because t1 stores 1 and K stores 0.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pos_storefront_main_layout, 1);
        sparseIntArray.put(R.id.appbar, 2);
        sparseIntArray.put(R.id.pos_storefront_collapsing, 3);
        sparseIntArray.put(R.id.pos_storefront_image, 4);
        sparseIntArray.put(R.id.toolbar, 5);
        sparseIntArray.put(R.id.pos_storefront_main_frame, 6);
        sparseIntArray.put(R.id.pos_storefront_recycler, 7);
        sparseIntArray.put(R.id.pos_storefront_guideline, 8);
        sparseIntArray.put(R.id.pos_storefront_progress, 9);
    }

    /**
     * Returns true for every id and value and stores nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean F2(int i13, Object obj) {
        return true;
    }

    /**
     * Clears the flag under the same lock as t0 and t1, so a reader never sees a partly written
     * long.
     */
    public final void K() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns false for every index, so no field change sets the dirty flag.
     */
    public final boolean onFieldChange(int i13, Object obj, int i14) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean t0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the flag first and then asks for a rebind. t0 stays true until K runs.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void t1() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Passes every view to the parent constructor unchanged and in the same order.
     */
    public PosActivityStorefrontBindingImpl(DataBindingComponent dataBindingComponent, View view, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ImageView imageView, FrameLayout frameLayout, CoordinatorLayout coordinatorLayout, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar) {
        super(dataBindingComponent, view, appBarLayout, collapsingToolbarLayout, imageView, frameLayout, coordinatorLayout, progressBar, recyclerView, toolbar);
    }
}
