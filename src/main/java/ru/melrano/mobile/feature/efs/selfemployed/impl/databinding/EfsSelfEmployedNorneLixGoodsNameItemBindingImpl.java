/*
 * Binds a BuyerInfo to a text input that has a suggestion list below it. The field gets a hint, a
 * focus listener, a text watcher, a value, a cursor position and error text, and the RecyclerView
 * gets BuyerInfo's adapter plus one spacing decoration. setVariable and onFieldChange only set
 * dirty bits under synchronized(this); executeBindings later reads and clears those bits to choose
 * which views to refresh, so a change that arrives during a pass is handled in the next one.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import focuslisteners.FilterChanged;

import suggestions.SuggestAdapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import g6.c;

import ru.sber.nova.components.editable.DesignTextInputField;
import ru.melrano.mobile.feature.efs.selfemployed.impl.R;
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.suggest.SpacingItemDecoration;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.BuyerInfo;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.SuggestTextWatcher;

import bindingadapters.TextBindingAdapter;

import selection.SelectionWatcher;

public final class EfsSelfEmployedNorneLixGoodsNameItemBindingImpl extends EfsSelfEmployedNorneLixGoodsNameItemBinding {

    // Dirty Flag: bits 0-2 mark the observed value, error and cursor data, bit 3 the view model, bit 4 a full rebind
    public long dirtyFlags;

    /**
     * Watcher added on the previous pass, kept so it can be removed before the next one is added;
     * this leaves at most one watcher from this binding on the field.
     */
    private SuggestTextWatcher boundTextWatcher;

    public EfsSelfEmployedNorneLixGoodsNameItemBindingImpl(c bindingComponent,
                         View root, DesignTextInputField textField, RecyclerView recyclerView) {
        super((androidx.databinding.DataBindingComponent) bindingComponent, root, textField, recyclerView);
    }
    /**
     * Accepts only variable id 67, cast to BuyerInfo; any other id returns false and changes
     * nothing. Bit 3 alone triggers a full refresh, because every mask in executeBindings includes
     * it.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            mBuyerInfo = (BuyerInfo) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(67);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration (0 value, 1 error, 2 cursor),
     * and each slot maps to dirty bit 1 << slot. Only fieldId 0 marks the slot dirty; any other
     * fieldId, or a slot outside 0-2, returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                MutableLiveData cursorLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            MutableLiveData errorLiveData = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData valueLiveData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * The masks each combine one slot bit with bits 3 and 4. For example, a cursor-only emission
     * gives flags 0x4: 0x4 & 0x18 is 0, so the listeners, watcher and adapter stay as they are,
     * while 0x4 & 0x1c is nonzero, so only setTextSelection runs.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step, so a bit set during the pass is not
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BuyerInfo buyerInfo = this.mBuyerInfo;
        int cursorLiveDataGetValue = 0;
        int spacingResource = 0;
        String textfieldHintTextBuyerInfoHint;
        FilterChanged textfieldFocusChangeListener;
        SuggestTextWatcher buyerInfoTextWatcher;
        SuggestAdapter recyclerviewAdapterBuyerInfoAdapter;
        String valueLiveDataGetValue;
        String errorLiveDataGetValue;

        if ((dirtyFlags & 0x1fL) != 0L) {
            // When buyerInfo is null, these four values stay null and spacingResource stays 0.
            // Otherwise a new FilterChanged and a new SuggestTextWatcher are built on every
            // view-model change or full rebind.
            if ((dirtyFlags & 0x18L) != 0L && buyerInfo != null) {
                textfieldHintTextBuyerInfoHint = buyerInfo.hint;
                textfieldFocusChangeListener = new FilterChanged(buyerInfo, 20);
                buyerInfoTextWatcher = new SuggestTextWatcher(buyerInfo);
                recyclerviewAdapterBuyerInfoAdapter = buyerInfo.adapter;
                spacingResource = R.dimen.efs_self_employed_receipt_suggest_spacing;
            } else {
                textfieldHintTextBuyerInfoHint = null;
                textfieldFocusChangeListener = null;
                buyerInfoTextWatcher = null;
                recyclerviewAdapterBuyerInfoAdapter = null;
            }
            // Each block re-registers its slot before reading it, so a replaced BuyerInfo moves
            // observation to the new LiveData.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData valueLiveData;
                if (buyerInfo != null) {
                    // read buyerInfo.valueLiveData
                    valueLiveData = buyerInfo.valueLiveData;
                } else {
                    valueLiveData = null;
                }
                // The slot indices 0-2 used here must match the localFieldId values handled in onFieldChange.
                updateLiveDataRegistration(0, valueLiveData);
                if (valueLiveData != null) {
                    valueLiveDataGetValue = (String) valueLiveData.getValue();
                } else {
                    valueLiveDataGetValue = null;
                }
            } else {
                valueLiveDataGetValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData errorLiveData;
                if (buyerInfo != null) {
                    // read buyerInfo.errorLiveData
                    errorLiveData = buyerInfo.errorLiveData;
                } else {
                    errorLiveData = null;
                }
                updateLiveDataRegistration(1, errorLiveData);
                if (errorLiveData != null) {
                    errorLiveDataGetValue = (String) errorLiveData.getValue();
                } else {
                    errorLiveDataGetValue = null;
                }
            } else {
                errorLiveDataGetValue = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData cursorLiveData2;
                if (buyerInfo != null) {
                    // read buyerInfo.cursorLiveData
                    cursorLiveData2 = buyerInfo.cursorLiveData;
                } else {
                    cursorLiveData2 = null;
                }
                updateLiveDataRegistration(2, cursorLiveData2);
                // safeUnbox turns a null Integer, or a missing cursorLiveData, into 0.
                cursorLiveDataGetValue = ViewDataBinding.safeUnbox(cursorLiveData2 != null ? (Integer) cursorLiveData2.getValue() : null);
            }
        } else {
            textfieldHintTextBuyerInfoHint = null;
            textfieldFocusChangeListener = null;
            valueLiveDataGetValue = null;
            errorLiveDataGetValue = null;
            buyerInfoTextWatcher = null;
            recyclerviewAdapterBuyerInfoAdapter = null;
        }
        // Runs only on bit 3 or bit 4: the focus listener, watcher, hint and adapter are replaced
        // together.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.nameField.setFocusChangeListener(textfieldFocusChangeListener);
            // The old watcher is removed first; without this, each rebind would add one more
            // watcher to the field.
            if (boundTextWatcher != null) {
                this.nameField.removeTextWatcher(boundTextWatcher);
            }
            this.nameField.addTextWatcher(buyerInfoTextWatcher);
            boundTextWatcher = buyerInfoTextWatcher;
            // The watcher is also registered for selection changes only if its runtime type
            // implements SelectionWatcher; a null watcher fails instanceof and is skipped.
            if ((Object) buyerInfoTextWatcher instanceof SelectionWatcher) {
                this.nameField.setSelectionWatcher((SelectionWatcher) (Object) buyerInfoTextWatcher);
            }
            this.nameField.setHintText(textfieldHintTextBuyerInfoHint);
            RecyclerView recyclerviewRecyclerView = this.recyclerView;
            SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(recyclerviewRecyclerView.getContext(), spacingResource);
            // A decoration is built on every pass but added only while the list has none, so
            // repeated rebinds keep a single spacing decoration.
            if (recyclerviewRecyclerView.getItemDecorationCount() < 1) {
                recyclerviewRecyclerView.addItemDecoration(spacingItemDecoration);
            }
            this.recyclerView.setAdapter((RecyclerView.Adapter) recyclerviewAdapterBuyerInfoAdapter);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.nameField.setTextSelection(cursorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.nameField.setValueText(valueLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
                // The error text is null when buyerInfo or its errorLiveData is missing.
                TextBindingAdapter.setText(this.nameField, errorLiveDataGetValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    /**
     * Replaces the flags with bit 4 instead of adding it; bit 4 is in every mask, so the next pass
     * re-reads all three slots and re-binds everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();

    }
}
