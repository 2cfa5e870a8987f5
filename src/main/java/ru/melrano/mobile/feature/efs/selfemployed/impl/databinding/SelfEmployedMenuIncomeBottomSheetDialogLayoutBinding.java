/*
 * Abstract data-binding class for the income bottom-sheet dialog layout. It declares no variables
 * and only offers bind for a view inflated from that layout.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;

import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public abstract class SelfEmployedMenuIncomeBottomSheetDialogLayoutBinding extends ViewDataBinding {

    public SelfEmployedMenuIncomeBottomSheetDialogLayoutBinding(final Object component, final View view, final int layout) {
        super(component, view, layout);
    }

    public static SelfEmployedMenuIncomeBottomSheetDialogLayoutBinding bind(final View view) {
        // reading the holder initializes the binding mapper
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Passes a null component and this layout's id; the returned ViewDataBinding is cast to
        // this type, so the view must come from that layout.
        return (SelfEmployedMenuIncomeBottomSheetDialogLayoutBinding) ViewDataBinding.bind(null, view, R.layout.self_employed_menu_income_bottom_sheet_dialog_layout);
    }
}
