/*
 * Abstract binding for the salary privileges button shimmer. It holds the loading value that the
 * implementation pushes to its shimmer, and its static bind resolves an inflated root with the
 * layout id that DataBinderMapperImpl maps to case 3.
 */
package ru.melrano.mobile.feature.efs.quarara.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;

public abstract class SalaryPrivilegesButtonShimmerLayoutBinding extends ViewDataBinding {
	public boolean loading;

	public SalaryPrivilegesButtonShimmerLayoutBinding(Object object, View view, int n) {
		super(object, view, n);
	}

	public static SalaryPrivilegesButtonShimmerLayoutBinding bind(View view) {
		// Reading the shared mapper initializes its holder; the binding gets no component.
		DataBinderMapperImpl mapper=BindingMapperHolder.mapper;
		return (SalaryPrivilegesButtonShimmerLayoutBinding)ViewDataBinding.bind(
				null,view,2131627523);
	}
}
