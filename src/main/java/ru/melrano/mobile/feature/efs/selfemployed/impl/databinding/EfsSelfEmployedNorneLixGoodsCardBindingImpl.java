/*
 * Fills a goods card from a GoodsItem. Name and subtitle come from LiveData observed in slots 0
 * and 1, while price and the icon and content click listeners are plain fields. The constructor
 * maps the six tagged views out of the root, clears their tags and calls invalidateAll, so the
 * first executeBindings fills every view. After that, setVariable and the two LiveData callbacks
 * set separate dirty bits, and executeBindings touches only the views whose sources changed. The
 * flag word is shared under the instance lock.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;

import bindingadapters.TextBindings;

import bindingsupport.BindingComponent;

import contentclick.ContentClickListener;

import iconclick.IconClickListener;

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.GoodsItem;

public final class EfsSelfEmployedNorneLixGoodsCardBindingImpl extends EfsSelfEmployedNorneLixGoodsCardBinding {
    // bit 0: viewModel.name, bit 1: viewModel.subtitle, bit 2: viewModel, bit 3: full rebind
    public long dirtyFlags = -1L;
    public final ConstraintLayout mboundView1;

    public EfsSelfEmployedNorneLixGoodsCardBindingImpl(
         BindingComponent bindingComponent,
         View root
        ) {
            // mapBindings collects the root's tagged views into a six-slot array: index 0 is the
            // card, 1 the inner layout, and 2 to 5 the price, name, icon and subtitle views.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private EfsSelfEmployedNorneLixGoodsCardBindingImpl(
         BindingComponent bindingComponent,
         View root,
        Object[] bindings
        ) {
        // The super parameters come in icon, name, price, subtitle order, which is not the array
        // order, so the indices must be kept in line with this call.
        super(root, (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], bindingComponent);
        // Tags are cleared once each view is held in a field, and setRootTag then ties this
        // binding to the root view.
        super.nameText.setTag(null);
        super.priceText.setTag(null);
        super.subtitleText.setTag(null);
        super.iconImage.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        ((View) mboundView1).setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Only id 67 is accepted; replacing the item sets bit 2, which lies in all three masks.
        if (67 == variableId) {
            super.viewModel = (GoodsItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            ((BaseObservable) this).notifyPropertyChanged(67);
            requestRebind();
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(final MutableLiveData name, final int fieldId) {
        // Only fieldId 0 marks the name bit; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(final MutableLiveData subtitle, final int fieldId) {
        // Only fieldId 0 marks the subtitle bit; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags set by another thread after this copy stay set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final GoodsItem viewModel = super.viewModel;
        IconClickListener viewModelIconClickListener;
        String viewModelPrice;
        String viewModelSubtitleValue;
        ContentClickListener viewModelContentClickListener;
        String viewModelNameValue;
        if ((dirtyFlags & 0xfL) != 0L) {
            // Mask 0xd is name, viewModel or full rebind; for example, a subtitle-only change
            // (0x2) skips this block and also skips writing nameText, so the shown name is kept.
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData viewModelName;
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                } else {
                    viewModelName = null;
                }
                updateLiveDataRegistration(0, viewModelName);
                if (viewModelName != null) {
                    viewModelNameValue = (String) viewModelName.getValue();
                } else {
                    viewModelNameValue = null;
                }
            } else {
                viewModelNameValue = null;
            }
            // Price and both click listeners are not observed, so they are re-read only under mask
            // 0xc (viewModel or full rebind); an edit to them alone shows only after setVariable
            // or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                viewModelIconClickListener = viewModel.iconClickListener;
                viewModelPrice = viewModel.price;
                viewModelContentClickListener = viewModel.contentClickListener;
            } else {
                viewModelContentClickListener = null;
                viewModelIconClickListener = null;
                viewModelPrice = null;
            }
            // Mask 0xe is subtitle, viewModel or full rebind.
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData viewModelSubtitle;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.subtitle;
                } else {
                    viewModelSubtitle = null;
                }
                updateLiveDataRegistration(1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleValue = (String) viewModelSubtitle.getValue();
                } else {
                    viewModelSubtitleValue = null;
                }
            } else {
                viewModelSubtitleValue = null;
            }
        } else {
            viewModelContentClickListener = null;
            viewModelSubtitleValue = null;
            viewModelNameValue = null;
            viewModelIconClickListener = null;
            viewModelPrice = null;
        }
        // Each view write uses the same mask as its read, so a null left by a skipped branch never
        // reaches a view.
        if ((dirtyFlags & 0xdL) != 0L) {
            TextBindings.setText(super.nameText, viewModelNameValue);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            TextBindings.setText(super.priceText, viewModelPrice);
            // A null view model sets null listeners, which removes earlier click handlers from the
            // icon and the content layout.
            super.iconImage.setOnClickListener(viewModelIconClickListener);
            ((View) mboundView1).setOnClickListener(viewModelContentClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            TextBindings.setText(super.subtitleText, viewModelSubtitleValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 3 lies in all of 0xd, 0xc and 0xe, so every view is rewritten.
                dirtyFlags = 0x8L;
        }
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Case numbers follow the slots given to updateLiveDataRegistration: 0 for name, 1 for
        // subtitle.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((MutableLiveData) object, fieldId);
        }
        return false;
    }
}
