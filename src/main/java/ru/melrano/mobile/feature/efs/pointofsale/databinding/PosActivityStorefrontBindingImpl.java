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

/**
 * Concrete storefront binding. Its only mutable state is the dirtyFlags word, which is always
 * accessed under the instance lock.
 */
public final class PosActivityStorefrontBindingImpl extends PosActivityStorefrontBinding {

    /**
     * Nine entries with values 1 through 9. No entry uses 0.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131431838, 1);
        sparseIntArray.put(2131427743, 2);
        sparseIntArray.put(2131429081, 3);
        sparseIntArray.put(2131431706, 4);
        sparseIntArray.put(2131435202, 5);
        sparseIntArray.put(2131431830, 6);
        sparseIntArray.put(2131433584, 7);
        sparseIntArray.put(2131430422, 8);
        sparseIntArray.put(2131433333, 9);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean F2(int i13, Object obj) {
        return true;
    }

    /**
     * Clears every pending bit under the same lock that t0 and t1 use.
     */
    public final void K() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Always returns false, whatever index, field id or object is passed.
     */
    public final boolean K1(int i13, int i14, Object obj) {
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

    @Override // androidx.databinding.ViewDataBinding
    public final void t1() {
        synchronized (this) {
            // Only bit 1 is set. d2 runs after the lock is released, so the lock is not held
            // during that call.
            this.dirtyFlags = 1;
        }
        d2();
    }

    public PosActivityStorefrontBindingImpl(DataBindingComponent dataBindingComponent, View view, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ImageView imageView, FrameLayout frameLayout, CoordinatorLayout coordinatorLayout, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar) {
        super(dataBindingComponent, view, appBarLayout, collapsingToolbarLayout, imageView, frameLayout, coordinatorLayout, progressBar, recyclerView, toolbar);
    }
}
