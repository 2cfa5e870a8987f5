/*
 * Concrete binding for the payslip banner shimmer. It has no variables and updates no views, so
 * dirtyFlags only records whether a rebind is pending. t1 marks it dirty and requests a rebind, t0
 * reports the flag, and K clears it.
 */
package ru.melrano.mobile.feature.efs.quarara.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class PayslipButtonBannerShimmerLayoutBindingImpl extends PayslipButtonBannerShimmerLayoutBinding {
	/**
	 * Maps the banner view's id to slot 1 of the array that DataBinderMapperImpl fills with
	 * mapBindings and passes to the constructor as bannerView.
	 */
	public static final SparseIntArray viewIds;
	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray=new SparseIntArray();
		viewIds=sparseIntArray;
		sparseIntArray.put(2131434392,1);
	}

	public PayslipButtonBannerShimmerLayoutBindingImpl(DataBindingComponent dataBindingComponent,
			View view, View view2, ShimmerLayout shimmerLayout) {
		super(dataBindingComponent, view, view2, shimmerLayout);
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
