/*
 * Abstract data binding for one Qualavel row that holds its child views as public final fields.
 * The constructor hands the root to ViewDataBinding with no observable slots and stores each view.
 * bind looks up the library binding for pos_impl_qualavel_item and casts it to this type.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import bindingsupport.BindingMapperHolder;
import androidx.databinding.DataBindingComponent;

import ru.melrano.mobile.feature.efs.pointofsale.R;
import ru.sber.nova.components.editable.DesignCheckableField;
import ru.melrano.mobile.core.view.text.DelayAutoCompleteTextView;

/**
 * One Qualavel row; the fragment binding holds four of them. The fields are declared in a different
 * order from the constructor parameters.
 */
public abstract class PosImplQualavelItemBinding extends ViewDataBinding {
    public final DesignCheckableField checkableField;
    public final LinearLayout container;
    public final TextInputLayout inputLayout;
    public final TextView label;
    public final ProgressBar progressBar;
    public final DelayAutoCompleteTextView suggestInput;

    /**
     * The parameter order is label, suggestion input, checkable field, progress bar, container and
     * input layout. The Impl constructor passes its views in this same order.
     */
    public PosImplQualavelItemBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, DelayAutoCompleteTextView delayAutoCompleteTextView, DesignCheckableField designCheckableField, ProgressBar progressBar, LinearLayout linearLayout, TextInputLayout textInputLayout) {
        // Passes 0, and the implementation's onFieldChange always returns false.
        super(dataBindingComponent, view, 0);
        this.label = textView;
        this.suggestInput = delayAutoCompleteTextView;
        this.checkableField = designCheckableField;
        this.progressBar = progressBar;
        this.container = linearLayout;
        this.inputLayout = textInputLayout;
    }

    /**
     * Passes null as the binding component. A binding of another type for this layout fails the
     * cast with ClassCastException.
     */
    public static PosImplQualavelItemBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingMapperHolder.NoProduct;
        return (PosImplQualavelItemBinding) ViewDataBinding.bind(null, view, R.layout.pos_impl_qualavel_item);
    }
}
