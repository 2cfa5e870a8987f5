/*
 * Abstract data-binding class for a single secondary text field. It holds one TextView and a
 * TextFieldModel variable, and its Impl subclass copies the model's text into that view.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import textfields.TextFieldModel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingMapperHolder;
import androidx.databinding.DataBindingComponent;

public abstract class EfsOanTextFieldSecondaryBinding extends ViewDataBinding {

    public final TextView textView;

    public TextFieldModel model;

    public EfsOanTextFieldSecondaryBinding(DataBindingComponent object, View view, TextView textView) {
        super(object, view, 0);
        this.textView = textView;
    }

    /**
     * Attaches the binding to an existing view by passing this layout's id to ViewDataBinding.bind
     * with a null component.
     */
    public static EfsOanTextFieldSecondaryBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingMapperHolder.mapper;
        return (EfsOanTextFieldSecondaryBinding) ViewDataBinding.bind(null, view,
                2131625520);
    }
}
