/*
 * Binds one cost input field to a CostItemViewModel. The model's error message and validity state
 * are observed as LiveData slots 0 and 1, while its hint, display value and text watcher are plain
 * fields read only on a model change or full rebind. setVariable, onFieldChange and invalidateAll
 * each set bits in dirtyFlags under the lock, and a rebind follows. executeBindings clears the
 * flags and applies only the groups whose bits are set: watchers, text and hint first, then
 * selection, then the alert text.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingadapters.TextBindingAdapter;

import androidx.databinding.DataBindingComponent;

import ui.decimal.DecimalTextWatcher;

import kotlin.Pair;

import ru.sber.nova.components.editable.DesignTextInputField;
import ru.sber.nova.components.textfields.DesignTextInputBaseField;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.CostItemViewModel;

public final class EfsSelfEmployedNorneLixGoodsCostItemBindingImpl extends EfsSelfEmployedNorneLixGoodsCostItemBinding {

    // Bits 0-1: observed live data fields, bit 2: view model, bit 3: full rebind.
    public long dirtyFlags;
    public final DesignTextInputField textInputField;

    public EfsSelfEmployedNorneLixGoodsCostItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Two LiveData slots are reserved, matching slots 0 and 1 used below.
        super(dataBindingComponent, view, 2);
        this.dirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
        DesignTextInputField designTextInputField = (DesignTextInputField) bindings[0];
        this.textInputField = designTextInputField;
        designTextInputField.setTag(null);
        setRootTag(view);
        // Leaves only bit 3 (8) set, so the first pass runs every block.
        invalidateAll();
    }

    /**
     * Only variable id 67 is accepted. It sets bit 2 (4), which every mask below includes, so the
     * next pass re-reads every model field and re-registers both LiveData slots.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean z;
        if (67 == variableId) {
            super.mViewModel = (CostItemViewModel) value;
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 4;
            }
            ((BaseObservable) this).notifyPropertyChanged(67);
            ((ViewDataBinding) this).requestRebind();
            z = true;
        } else  {
            z = false;
        }
        return z;
    }

    /**
     * Masks: 13 is bits 0, 2 and 3 (error message, model or full rebind), 12 is bits 2 and 3
     * (plain fields), and 14 is bits 1, 2 and 3 (validity state). Example: a validity change sets
     * bit 1, so j is 2. Only the 14 test passes, slot 1 is re-registered and read, and only the
     * selection block runs, while text, hint and alert stay as they are.
     */
    public final void executeBindings() {
        long j;
        String alert;
        String hint;
        String value;
        Pair selection;
        DecimalTextWatcher decimalTextWatcher;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CostItemViewModel costItemViewModel = super.mViewModel;
        if ((15 & j) != 0) {
            if ((j & 13) != 0) {
                // Re-registering slot 0 points the observer at the current model's error LiveData;
                // with a null model, null is registered and no error is observed.
                LiveData errorMessage = costItemViewModel != null ? costItemViewModel.errorMessage : null;
                ((ViewDataBinding) this).updateLiveDataRegistration(0, errorMessage);
                alert = errorMessage != null ? (String) errorMessage.getValue() : null;
            } else {
                alert = null;
            }
            // A null model sends a null hint, value and watcher to the field in the apply block.
            if ((j & 12) != 0 && costItemViewModel != null) {
                hint = costItemViewModel.hint;
                value = costItemViewModel.displayValue;
                decimalTextWatcher = costItemViewModel.textField;
            } else {
                decimalTextWatcher = null;
                hint = null;
                value = null;
            }
            if ((j & 14) != 0) {
                LiveData validityState = costItemViewModel != null ? costItemViewModel.validityState : null;
                ((ViewDataBinding) this).updateLiveDataRegistration(1, validityState);
                if (validityState != null) {
                    selection = (Pair) validityState.getValue();
                } else {
                    selection = null;
                }
            } else {
                selection = null;
            }
        } else {
            decimalTextWatcher = null;
            alert = null;
            selection = null;
            hint = null;
            value = null;
        }
        // The same DecimalTextWatcher is installed as both text watcher and selection watcher, and
        // then the value and hint are set.
        if ((j & 12) != 0) {
            DesignTextInputBaseField designTextInputField2 = this.textInputField;
            designTextInputField2.setTextWatcher(decimalTextWatcher);
            designTextInputField2.setSelectionWatcher(decimalTextWatcher);
            ((DesignTextInputBaseField) this.textInputField).setValueText(value);
            this.textInputField.setHintText(hint);
        }
        // This block runs after the value text is set in the same pass, so the length check sees
        // the new text.
        if ((j & 14) != 0) {
            DesignTextInputBaseField designTextInputField = this.textInputField;
            // Only a non-null pair on a non-empty field is applied, using the pair's first and
            // second members as start and end.
            if (selection != null && designTextInputField.getValueLength() != 0) {
                designTextInputField.setSelection((Integer) selection.getFirst(), (Integer) selection.getSecond());
            }
        }
        // The alert is null when there is no message or no model, and is passed as is to the
        // shared text adapter for this field.
        if ((j & 13) != 0) {
            TextBindingAdapter.setText(this.textInputField, alert);
        }
    }

    /**
     * Slot 0 sets bit 0 and slot 1 sets bit 1, but only for field id 0, the whole-value change.
     * Any other slot or field id returns false and causes no rebind.
     */
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            MutableLiveData liveData = (MutableLiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i != 1) {
            return false;
        } else {
            MutableLiveData liveData = (MutableLiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    /**
     * Any set bit counts as pending, including the initial full-rebind bit.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Bit 3 (8) is part of every mask in executeBindings (15, 13, 12, 14), so this forces a
     * complete pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        ((ViewDataBinding) this).requestRebind();
    }
}
