/*
 * Declares the binding for the payslip banner shimmer layout. It holds fixed references to its
 * banner view and its shimmer, and its static bind turns an already inflated root into this
 * binding through the data binding framework.
 */
package ru.melrano.mobile.feature.efs.quarara.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;
import androidx.databinding.DataBindingComponent;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class PayslipButtonBannerShimmerLayoutBinding extends ViewDataBinding {
	public final View bannerView;
	public final ShimmerLayout shimmerLayout;

	public PayslipButtonBannerShimmerLayoutBinding(DataBindingComponent dataBindingComponent,
			View view, View view2, ShimmerLayout shimmerLayout) {
		// The 0 tells ViewDataBinding that this binding observes no fields.
		super(dataBindingComponent, view, 0);
		this.bannerView=view2;
		this.shimmerLayout=shimmerLayout;
	}

	public static PayslipButtonBannerShimmerLayoutBinding bind(View view) {
		// Reading the shared mapper initializes its holder; the binding gets no component.
		DataBinderMapperImpl mapper=BindingMapperHolder.mapper;
		// This is the layout id that DataBinderMapperImpl maps to case 1, where the root's tag is
		// checked and a PayslipButtonBannerShimmerLayoutBindingImpl is built.
		return (PayslipButtonBannerShimmerLayoutBinding)ViewDataBinding.bind(
				null,view,2131627028);
	}
}
