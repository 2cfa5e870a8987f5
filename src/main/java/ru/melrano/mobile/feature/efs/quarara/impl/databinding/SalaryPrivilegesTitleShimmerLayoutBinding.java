/*
 * Abstract binding for the salary privileges title shimmer. It holds the loading value that its
 * implementation applies, and its static bind resolves an inflated root with the layout id that
 * DataBinderMapperImpl maps to case 4.
 */
package ru.melrano.mobile.feature.efs.quarara.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;

public abstract class SalaryPrivilegesTitleShimmerLayoutBinding extends ViewDataBinding {
	public boolean loading;

	public SalaryPrivilegesTitleShimmerLayoutBinding(Object object, View view, int n) {
		super(object, view, n);
	}

	public static SalaryPrivilegesTitleShimmerLayoutBinding bind(View view) {
		// Reading the shared mapper initializes its holder; the binding gets no component.
		DataBinderMapperImpl mapper=BindingMapperHolder.mapper;
		return (SalaryPrivilegesTitleShimmerLayoutBinding)ViewDataBinding.bind(
				null,view,2131627524);
	}
}
