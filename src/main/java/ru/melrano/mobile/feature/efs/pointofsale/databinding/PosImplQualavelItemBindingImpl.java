/*
 * Concrete Qualavel row binding with one dirty flag that ignores field changes. t1 sets the flag
 * and requests a rebind, t0 reports it, and K clears it, each under the instance lock. The
 * fragment binding calls t0 and t1 on each of its four rows, so a row's flag feeds into the
 * fragment's answers.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;

import ru.melrano.mobile.feature.efs.pointofsale.R;
import ru.sber.nova.components.editable.DesignCheckableField;
import ru.melrano.mobile.core.view.text.DelayAutoCompleteTextView;

public final class PosImplQualavelItemBindingImpl extends PosImplQualavelItemBinding {

    /**
     * Pairs six view IDs with indexes 1 to 6.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Holds only 0 or 1, because t1 writes 1 and K writes 0.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131434995, 1);
        sparseIntArray.put(2131434997, 2);
        sparseIntArray.put(2131430134, 3);
        sparseIntArray.put(2131429560, 4);
        // Uses the same ID as the storefront progress bar, so both layouts share that resource.
        sparseIntArray.put(R.id.pos_storefront_progress, 5);
        sparseIntArray.put(2131431494, 6);
    }

    /**
     * Returns true for every id and value and stores nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean F2(int i13, Object obj) {
        return true;
    }

    public final void K() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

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
     * A row's own rebind leaves the fragment's bits unchanged. The fragment sees this flag only
     * through t0.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void t1() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Passes every view to the parent unchanged and in the same order.
     */
    public PosImplQualavelItemBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView textView, DelayAutoCompleteTextView delayAutoCompleteTextView, DesignCheckableField designCheckableField, ProgressBar progressBar, LinearLayout linearLayout, TextInputLayout textInputLayout) {
        super(dataBindingComponent, view, textView, delayAutoCompleteTextView, designCheckableField, progressBar, linearLayout, textInputLayout);
    }
}
