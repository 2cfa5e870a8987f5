/*
 * Declares the binding for the privileges button shimmer layout, which holds three child views.
 * Its static bind resolves an inflated root through the data binding framework, using the layout
 * id that DataBinderMapperImpl maps to case 2.
 */
package ru.melrano.mobile.feature.efs.quarara.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class PrivilegesButtonShimmerBinding extends ViewDataBinding {
	public final View firstView;
	public final View secondView;
	public final View thirdView;

	public PrivilegesButtonShimmerBinding(DataBindingComponent dataBindingComponent, View view,
			View view2, View view3, View view4) {
		// Zero observed fields, since the layout binds no variables.
		super(dataBindingComponent, view, 0);
		this.firstView=view2;
		this.secondView=view3;
		this.thirdView=view4;
	}

	public static PrivilegesButtonShimmerBinding bind(View view) {
		// Reading the shared mapper initializes its holder; the binding gets no component.
		DataBinderMapperImpl mapper=BindingMapperHolder.mapper;
		return (PrivilegesButtonShimmerBinding)ViewDataBinding.bind(null,view,
				2131627313);
	}
}
