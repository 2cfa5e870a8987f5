/*
 * Concrete Qualavel fragment binding that keeps its own dirty bits and drives its four row
 * bindings. onFieldChange sets one bit per child slot. t1 resets the bits and marks every row. t0
 * reports pending work in this binding or in any row, and K clears the bits and then runs each
 * row's pending bindings. D2 gives one lifecycle owner to this binding and to every row.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;
import ru.melrano.mobile.feature.efs.pointofsale.R;

public final class PosImplQualavelFragmentBindingImpl extends PosImplQualavelFragmentBinding {

    public static final ViewDataBinding.e includedLayouts;

    public static final SparseIntArray viewsWithIds;

    /**
     * Bits 1, 2, 4 and 8 belong to child slots 0 to 3, and 16 is the value t1 stores. For example,
     * slots 0 and 2 changing after t1 give 16 | 1 | 4 = 21.
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.e eVar = new ViewDataBinding.e(10);
        includedLayouts = eVar;
        // Lists the item layout four times, once per row, paired with indexes 2, 3, 4 and 5, all
        // under index 1.
        eVar.a(1, new String[]{"pos_impl_qualavel_item", "pos_impl_qualavel_item", "pos_impl_qualavel_item", "pos_impl_qualavel_item"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.pos_impl_qualavel_item, R.layout.pos_impl_qualavel_item, R.layout.pos_impl_qualavel_item, R.layout.pos_impl_qualavel_item});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // These indexes, 6 to 9, continue after the 2 to 5 given to the rows above.
        sparseIntArray.put(R.id.header, 6);
        sparseIntArray.put(R.id.toolbar, 7);
        sparseIntArray.put(2131428444, 8);
        sparseIntArray.put(2131434229, 9);
    }

    /**
     * Calls super first and then each row in the order first, fourth, third, second, so all five
     * bindings share the same owner.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void D2(LifecycleOwner f) {
        super.D2(f);
        this.firstItem.D2(f);
        this.fourthItem.D2(f);
        this.thirdItem.D2(f);
        this.secondItem.D2(f);
    }

    /**
     * Accepts every id and value, returning true and storing nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean F2(int i13, Object obj) {
        return true;
    }

    /**
     * The flags are cleared before the rows run. A change reported while a row executes therefore
     * sets a fresh bit instead of being wiped.
     */
    public final void K() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.firstItem.executePendingBindings();
        this.fourthItem.executePendingBindings();
        this.thirdItem.executePendingBindings();
        this.secondItem.executePendingBindings();
    }

    /**
     * A change counts only when i14 is 0; any other i14 returns false and leaves the bits
     * unchanged. Index 3 is handled in the final else, and any index outside 0 to 3 returns false.
     */
    public final boolean onFieldChange(int i13, Object obj, int i14) {
        if (i13 == 0) {
            // The cast runs before i14 is checked, so an object that is not an item binding throws
            // ClassCastException even when the change would be ignored.
            PosImplQualavelItemBinding posImplQualavelItemBinding = (PosImplQualavelItemBinding) obj;
            if (i14 != 0) {
                return false;
            }
            synchronized (this) {
                // ORs instead of assigning, so bits set by other slots or by t1 survive. For
                // example, 16 becomes 17.
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i13 == 1) {
            PosImplQualavelItemBinding posImplQualavelItemBinding2 = (PosImplQualavelItemBinding) obj;
            if (i14 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i13 == 2) {
            PosImplQualavelItemBinding posImplQualavelItemBinding3 = (PosImplQualavelItemBinding) obj;
            if (i14 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i13 != 3) {
            return false;
        } else {
            PosImplQualavelItemBinding posImplQualavelItemBinding4 = (PosImplQualavelItemBinding) obj;
            if (i14 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean t0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own bits are 0. The rows are asked outside the lock,
        // and any row with pending work makes the result true.
        if (!this.firstItem.t0()) {
            if (!this.fourthItem.t0()) {
                if (!this.thirdItem.t0()) {
                    if (!this.secondItem.t0()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void t1() {
        synchronized (this) {
            // Assigns instead of ORing, which drops any child bits set earlier. For example, 5
            // becomes 16.
            this.dirtyFlags = 16;
        }
        // Every row is marked before this binding requests its own rebind.
        this.firstItem.t1();
        this.fourthItem.t1();
        this.thirdItem.t1();
        this.secondItem.t1();
        requestRebind();
    }

    /**
     * Forwards every argument to the parent unchanged and in the same order.
     */
    public PosImplQualavelFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, PosImplQualavelItemBinding posImplQualavelItemBinding, PosImplQualavelItemBinding posImplQualavelItemBinding2, PosImplQualavelItemBinding posImplQualavelItemBinding3, LinearLayout linearLayout, Button button, PosImplQualavelItemBinding posImplQualavelItemBinding4, Toolbar toolbar) {
        super(dataBindingComponent, view, posImplQualavelItemBinding, posImplQualavelItemBinding2, posImplQualavelItemBinding3, linearLayout, button, posImplQualavelItemBinding4, toolbar);
    }
}
