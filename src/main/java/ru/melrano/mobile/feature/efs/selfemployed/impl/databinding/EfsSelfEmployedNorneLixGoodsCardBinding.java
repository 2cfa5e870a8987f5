/*
 * Declares the icon and three text views of a goods card plus its GoodsItem view model, with bind
 * attaching an inflated view through the shared mapper.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingComponent;
import bindingsupport.BindingMapperHolder;

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.GoodsItem;

public abstract class EfsSelfEmployedNorneLixGoodsCardBinding extends ViewDataBinding {
    public GoodsItem viewModel;
    public final ImageView iconImage;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView subtitleText;

    /**
     * Unlike the sibling bindings, the binding component comes last here; the count 2 covers the
     * name and subtitle LiveData slots that the implementation registers.
     */
    public EfsSelfEmployedNorneLixGoodsCardBinding(View root, ImageView iconImage, TextView nameText, TextView priceText, TextView subtitleText, BindingComponent bindingComponent) {
        super(bindingComponent, root, 2);
        this.nameText = nameText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
    }

    public static EfsSelfEmployedNorneLixGoodsCardBinding bind(View view) {
        // loads the shared binder mapper before binding
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // No binding component is passed, and the result is cast to this type.
        return (EfsSelfEmployedNorneLixGoodsCardBinding) ViewDataBinding.bind(null, view, 2131625531);
    }
}
