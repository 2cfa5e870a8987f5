/*
 * Concrete binding for the privileges button shimmer, with no variables. t1 sets dirtyFlags and
 * requests a rebind, t0 reports whether the flags are nonzero, and K clears them. F2 accepts any
 * variable id by returning true without storing anything.
 */
package ru.melrano.mobile.feature.efs.quarara.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class PrivilegesButtonShimmerBindingImpl extends PrivilegesButtonShimmerBinding {
	/**
	 * Maps child view ids to slots 1 to 3. Changing a slot number here changes which constructor
	 * argument gets that view in DataBinderMapperImpl's case 2.
	 */
	public static final SparseIntArray viewIds;
	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray=new SparseIntArray();
		viewIds=sparseIntArray;
		sparseIntArray.put(2131431038,1);
		sparseIntArray.put(2131435175,2);
		sparseIntArray.put(2131429576,3);
	}

	public PrivilegesButtonShimmerBindingImpl(DataBindingComponent dataBindingComponent, View view,
			View view2, View view3, View view4) {
		super(dataBindingComponent, view, view2, view3, view4);
	}

	@Override
	public final boolean F2(int n, Object object) {
		return true;
	}

	public final void K() {
		synchronized (this) {
			this.dirtyFlags = 0;
			return;
		}
	}

	public final boolean onFieldChange(int n, Object object, int n2) {
		return false;
	}

	@Override
	public final boolean t0() {
		synchronized (this) {
			return this.dirtyFlags!=0;
		}
	}

	@Override
	public final void t1() {
		synchronized (this) {
			this.dirtyFlags=1;
		}
		requestRebind();
	}
}
