/*
 * Abstract base for the stories item layout. It holds the stories model and the FrameLayout
 * container passed in by the subclass, with a static bind for an already inflated view of that
 * layout.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.BindingComponent;
import bindingsupport.BindingMapperHolder;

import ru.melrano.mobile.feature.efs.pointofsale.R;
import storefront.PosStorefrontStoriesItemViewModel;

public abstract class PosStorefrontStoriesItemBinding extends ViewDataBinding {
    public final FrameLayout container;
    public PosStorefrontStoriesItemViewModel item;

    /**
     * The subclass forwards the container unchanged from its own constructor, and it is stored as
     * given.
     */
    public PosStorefrontStoriesItemBinding(BindingComponent _bindingComponent, View _root, FrameLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    public static PosStorefrontStoriesItemBinding bind(View view) {
        // Reading the mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Creation goes through the library mapper, keyed by this layout id, and the result is
        // narrowed to this type.
        return (PosStorefrontStoriesItemBinding) ViewDataBinding.bind(null, view, R.layout.pos_storefront_stories_item);
    }
}
