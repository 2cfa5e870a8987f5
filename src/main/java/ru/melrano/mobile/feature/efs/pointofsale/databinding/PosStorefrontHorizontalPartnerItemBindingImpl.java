/*
 * Binds a horizontal partner row: a LinearLayout root holding an ImageView and an included
 * simple_text_field_with_viewmodel layout that has its own binding. executeBindings copies the
 * image URL, image loader and text model out of mItem. It passes the text model to the included
 * binding and the URL and loader to ImageBindingAdapter, then runs the included binding's pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the included
 * binding so the two stay in step. A click on the root invokes the item's onClick action when both
 * the item and the action are present.
 */
package ru.melrano.mobile.feature.efs.pointofsale.databinding;

import app.flow.stubs.PosStorefrontHorizontalPartnerViewModel;

import listitems.ListItemModel;

import callback.OnClickListener;

import actions.ClickAction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import images.ImageLoader;

import g6.c;

import ru.sber.nova.viewmodel.databinding.SimpleTextFieldWithViewmodelBinding;

import adapter.ImageBindingAdapter;

public final class PosStorefrontHorizontalPartnerItemBindingImpl extends PosStorefrontHorizontalPartnerItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Registers one include, simple_text_field_with_viewmodel, as a child of bindings slot 0
        // and stored in slot 2. The constructor reads slot 2 as a
        // SimpleTextFieldWithViewmodelBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"simple_text_field_with_viewmodel"},
            new int[] {2},
            new int[] {2131627884});
    }
    /**
     * All bits are set at field init, then reduced to 0x2 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    public final SimpleTextFieldWithViewmodelBinding includedLayout;
    // listeners
    public final OnClickListener mCallback23;

    public PosStorefrontHorizontalPartnerItemBindingImpl(c bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private PosStorefrontHorizontalPartnerItemBindingImpl(c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.includedLayout = (SimpleTextFieldWithViewmodelBinding) bindings[2];
        // Makes this binding the parent of the included one, so a rebind that the included binding
        // requests is routed through this binding.
        setContainedBinding(this.includedLayout);
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind here also redoes its views.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs that work.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        if (67 == variableId) {
            this.mItem = (PosStorefrontHorizontalPartnerViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(67);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows this row's
        // lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PosStorefrontHorizontalPartnerViewModel item = mItem;
        long rebindFlags = 0x3L & dirtyFlags;
        String itemImageUrl;
        ImageLoader itemImageLoader;
        ListItemModel itemTextFieldModel;

        // A null item sends a null URL, loader and text model, which reach the image adapter and
        // the included binding as nulls.
        if (rebindFlags != 0 && item != null) {
            itemImageUrl = item.imageUrl;
            itemImageLoader = item.imageLoader;
            itemTextFieldModel = item.textViewModel;
        } else {
            itemImageUrl = null;
            itemTextFieldModel = null;
            itemImageLoader = null;
        }

        // The listener is attached only on a pass with bit 0x2, such as the first one after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {
            Qy.b.g(this.mboundView0, mCallback23);
        }
        if (rebindFlags != 0) {
            includedLayout.setViewModel(itemTextFieldModel);
            ImageView imageView = this.imageView;
            // The image size is read from a dimension resource on each rebind and passed as a
            // float.
            ImageBindingAdapter.setImage(imageView, itemImageUrl, imageView.getResources().getDimension(2131169075), itemImageLoader);
        }
        // Runs after setViewModel so the included binding applies the new text model in this same
        // pass instead of waiting for its own scheduled rebind.
        executeBindingsOn(includedLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both the item and its onClick may be null, and either case makes the click a no-op.
        PosStorefrontHorizontalPartnerViewModel item = mItem;
        if (item != null) {
            ClickAction itemOnClick = item.onClick;
            if (itemOnClick != null) {
                itemOnClick.invoke();
            }
        }
    }
}
