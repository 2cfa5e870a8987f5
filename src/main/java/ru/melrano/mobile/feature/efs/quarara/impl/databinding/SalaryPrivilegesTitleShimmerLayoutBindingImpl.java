/*
 * Pushes one boolean, loading, into the root ShimmerLayout. F2 records a new value with flag value
 * 1, and t1 requests a full refresh with flag value 2. K swaps the flags to zero under the lock
 * and calls RecyclerBindingAdapters.setLoading if any of the low two bits were set.
 */
package ru.melrano.mobile.feature.efs.quarara.impl.databinding;

import bindingadapters.RecyclerBindingAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class SalaryPrivilegesTitleShimmerLayoutBindingImpl extends SalaryPrivilegesTitleShimmerLayoutBinding {
	public long dirtyFlags;
	public final ShimmerLayout shimmerLayout;

	public SalaryPrivilegesTitleShimmerLayoutBindingImpl(DataBindingComponent dataBindingComponent,
			View view) {
		super(dataBindingComponent, view, 0);
		this.dirtyFlags=-1;
		// Without viewIds, mapBindings places only the tagged root, at slot 0, which is read as
		// the ShimmerLayout.
		ShimmerLayout shimmerLayout=(ShimmerLayout)ViewDataBinding.mapBindings(dataBindingComponent,view,1,null,null)[0];
		this.shimmerLayout=shimmerLayout;
		shimmerLayout.setTag(null);
		setRootTag(view);
		t1();
	}

	@Override
	public final boolean F2(int n, Object object) {
		boolean z;
		if(59 == n) {
			// Variable id 59 is the only one handled, and its value must be a non-null Boolean for
			// the unboxing to succeed. Other ids give false.
			this.loading=((Boolean)object).booleanValue();
			synchronized (this) {
				this.dirtyFlags|=1;
			}
			notifyPropertyChanged(59);
			requestRebind();
			z=true;
		} else
			z=false;
		return z;
	}

	public final void K() {
		long l;
		synchronized (this) {
			l=this.dirtyFlags;
			this.dirtyFlags=0;
		}
		boolean bl=this.loading;
		// Example: after the constructor's t1 the flags are 2, so the first K applies false.
		// F2(59, true) then leaves the flags at 1, and 1&3 is nonzero, so the next K applies true.
		if((l&3)!=0)
			RecyclerBindingAdapters.setLoading(this.shimmerLayout, bl);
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
			this.dirtyFlags=2;
		}
		requestRebind();
	}
}
