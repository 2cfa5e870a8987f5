/*
 * Abstract data binding for a Qualavel fragment layout whose four rows are bindings of the item
 * layout. The constructor registers four observable child slots with ViewDataBinding and stores
 * the rows and views. The implementation class reacts to changes in those slots and forwards
 * lifecycle, rebind and execution calls to each row. bind casts the library's binding for
 * pos_impl_qualavel_fragment to this type.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;
import androidx.databinding.DataBindingComponent;
import ru.melrano.mobile.feature.efs.pointofsale.R;

/**
 * Fragment binding with a toolbar, a confirm button, a content layout and four nested Qualavel item
 * bindings.
 */
public abstract class PosImplQualavelFragmentBinding extends ViewDataBinding {
    public static final int NONE;
    public final Button confirmButton;
    public final LinearLayout contentLayout;
    public final PosImplQualavelItemBinding firstItem;
    public final PosImplQualavelItemBinding fourthItem;
    public final PosImplQualavelItemBinding secondItem;
    public final PosImplQualavelItemBinding thirdItem;
    public final Toolbar toolbar;

    static {
        NONE = 0;
    }

    /**
     * The parameter order is three items, the content layout, the button, the fourth item and then
     * the toolbar. The field names follow this order, so swapping two item arguments silently
     * swaps the rows.
     */
    public PosImplQualavelFragmentBinding(DataBindingComponent dataBindingComponent, View view, PosImplQualavelItemBinding posImplQualavelItemBinding, PosImplQualavelItemBinding posImplQualavelItemBinding2, PosImplQualavelItemBinding posImplQualavelItemBinding3, LinearLayout linearLayout, Button button, PosImplQualavelItemBinding posImplQualavelItemBinding4, Toolbar toolbar) {
        // 4 equals the number of child indexes, 0 to 3, that onFieldChange in the implementation handles.
        super(dataBindingComponent, view, 4);
        this.firstItem = posImplQualavelItemBinding;
        this.secondItem = posImplQualavelItemBinding2;
        this.thirdItem = posImplQualavelItemBinding3;
        this.contentLayout = linearLayout;
        this.confirmButton = button;
        this.fourthItem = posImplQualavelItemBinding4;
        this.toolbar = toolbar;
    }

    /**
     * Passes null as the binding component. A binding of another type for this layout fails the
     * cast with ClassCastException.
     */
    public static PosImplQualavelFragmentBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingMapperHolder.NoProduct;
        return (PosImplQualavelFragmentBinding) ViewDataBinding.bind(null, view, R.layout.pos_impl_qualavel_fragment);
    }
}
