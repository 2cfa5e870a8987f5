/*
 * Binds a combined cost and count row to a ReceiptItemsViewModel: the cost sub-model feeds the
 * left input and the count sub-model feeds the right input of one DesignTextInputComboField.
 * setVariable stores the model and sets a dirty bit, and each observed LiveData change sets its
 * own bit through onFieldChange. requestRebind then leads to executeBindings, which copies and
 * clears dirtyFlags under the lock and updates only the view properties whose bits are set. Four
 * LiveData slots are registered: the error message and validity state of the cost model (slots 0
 * and 1) and of the count model (slots 2 and 3). Alerts become error state and subtitle text, and
 * each validity pair becomes a text selection range.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.text.InputType;
import android.view.View;

import android.view.inputmethod.EditorInfo;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.DataBindingComponent;

import ui.decimal.DecimalTextWatcher;

import kotlin.Pair;

import ru.sber.nova.components.textfields.DesignTextInputComboField;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.CostItemViewModel;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.CountItemViewModel;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.ReceiptItemsViewModel;

public final class EfsSelfEmployedNorneLixGoodsCostAndCountItemV2BindingImpl extends EfsSelfEmployedNorneLixGoodsCostAndCountItemV2Binding {

    // Bits 0-3: observed live data fields, bit 4: view model, bit 5: full rebind.
    public long dirtyFlags;
    /**
     * Element 0 of the mapped bindings; both the cost (left) and count (right) inputs are reached
     * through it.
     */
    public final DesignTextInputComboField comboField;

    public EfsSelfEmployedNorneLixGoodsCostAndCountItemV2BindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 4 passed to the base class is the number of LiveData slots this binding may
        // register, matching slots 0 to 3 used in executeBindings and onFieldChange.
        super(dataBindingComponent, view, 4);
        this.dirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
        DesignTextInputComboField designTextInputComboField = (DesignTextInputComboField) bindings[0];
        this.comboField = designTextInputComboField;
        designTextInputComboField.setTag(null);
        setRootTag(view);
        // invalidateAll replaces the -1 set above with only the full-rebind bit (32) and schedules
        // the first pass, in which every block runs.
        invalidateAll();
    }

    /**
     * Accepts only variable id 67, and any other id returns false. The new model is stored, bit 4
     * (16) is set and a rebind is requested. Every mask below includes 16, so the next pass
     * re-reads both sub-models and re-registers all four LiveData slots.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean z;
        if (67 == variableId) {
            super.viewModel = (ReceiptItemsViewModel) value;
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 16;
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
     * Computes values only for the groups whose bits are set, then applies them in a fixed order:
     * left alert, both values and watchers, left selection, right alert, right selection. Example:
     * after the cost error message changes, onFieldChange sets bit 0, so j is 1. The j & 51 and j
     * & 49 tests pass, the error LiveData is re-registered and read, and only the left alert block
     * runs, leaving text, watchers and selections untouched.
     */
    public final void executeBindings() {
        long j;
        // Because the flags are cleared under the lock, a LiveData change that arrives while this
        // pass runs sets a fresh bit and is handled by the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReceiptItemsViewModel receiptItemsViewModel = super.viewModel;
        Pair selectionLeft = null;
        String valueLeft;
        DecimalTextWatcher decimalTextWatcherLeft;
        String alertLeft;
        String valueRight;
        DecimalTextWatcher decimalTextWatcherRight;
        String alertRight;
        Pair selectionRight;
        // 63 covers all six bits, so with no bit set nothing is read, every value stays null and
        // every apply block below is skipped too.
        if ((j & 63) != 0) {
            Pair costSelection;
            // 51 is bits 0, 1, 4 and 5: a cost slot change, a model change or a full rebind. A
            // null view model or null cost sub-model leaves every left value null, so the field
            // gets null text and null watchers, and its alert is switched off.
            if ((j & 51) != 0) {
                CostItemViewModel costItemViewModel = receiptItemsViewModel != null ? receiptItemsViewModel.costItemViewModel : null;
                // Plain fields are read only on a model change or full rebind (bits 4 or 5). On a
                // LiveData-only change they stay null, but the apply block that would use them
                // tests the same bits and is skipped.
                if ((j & 48) != 0 && costItemViewModel != null) {
                    valueLeft = costItemViewModel.displayValue;
                    decimalTextWatcherLeft = costItemViewModel.textField;
                } else {
                    valueLeft = null;
                    decimalTextWatcherLeft = null;
                }
                // Re-registering slot 0 on each pass points the observer at the current model's
                // error LiveData; with no model, null is registered and the old observation is
                // dropped.
                if ((j & 49) != 0) {
                    LiveData textFieldLeftAlert = costItemViewModel != null ? costItemViewModel.errorMessage : null;
                    ((ViewDataBinding) this).updateLiveDataRegistration(0, textFieldLeftAlert);
                    alertLeft = textFieldLeftAlert != null ? (String) textFieldLeftAlert.getValue() : null;
                } else {
                    alertLeft = null;
                }
                // Slot 1 follows the cost validity state; its value is read as a Pair and used
                // below as the left selection range.
                if ((j & 50) != 0) {
                    LiveData textFieldLeftSelection = costItemViewModel != null ? costItemViewModel.validityState : null;
                    ((ViewDataBinding) this).updateLiveDataRegistration(1, textFieldLeftSelection);
                    costSelection = textFieldLeftSelection != null ? (Pair) textFieldLeftSelection.getValue() : null;
                } else {
                    costSelection = null;
                }
            } else {
                costSelection = null;
                valueLeft = null;
                decimalTextWatcherLeft = null;
                alertLeft = null;
            }
            // 60 is bits 2, 3, 4 and 5: a count slot change, a model change or a full rebind,
            // mirroring the cost branch for the right input.
            if ((j & 60) != 0) {
                CountItemViewModel countItemViewModel = receiptItemsViewModel != null ? receiptItemsViewModel.countItemViewModel : null;
                if ((j & 48) != 0 && countItemViewModel != null) {
                    valueRight = countItemViewModel.displayValue;
                    decimalTextWatcherRight = countItemViewModel.textField;
                } else {
                    valueRight = null;
                    decimalTextWatcherRight = null;
                }
                if ((j & 52) != 0) {
                    LiveData textFieldRightAlert = countItemViewModel != null ? countItemViewModel.errorMessage : null;
                    ((ViewDataBinding) this).updateLiveDataRegistration(2, textFieldRightAlert);
                    alertRight = textFieldRightAlert != null ? (String) textFieldRightAlert.getValue() : null;
                } else {
                    alertRight = null;
                }
                if ((j & 56) != 0) {
                    LiveData textFieldRightSelection = countItemViewModel != null ? countItemViewModel.validityState : null;
                    ((ViewDataBinding) this).updateLiveDataRegistration(3, textFieldRightSelection);
                    if (textFieldRightSelection != null) {
                        selectionLeft = (Pair) textFieldRightSelection.getValue();
                    }
                }
                // selectionLeft briefly holds the count selection here. It is copied into
                // selectionRight on this line, and only afterwards is it set to the cost
                // selection, so the two never mix. If bit 3 and bits 4 and 5 are all clear it
                // stays null, but the right selection block is then skipped anyway.
                selectionRight = selectionLeft;
            } else {
                selectionRight = null;
                alertRight = null;
                valueRight = null;
                decimalTextWatcherRight = null;
            }
            // The variable now takes the cost selection computed in the cost branch.
            selectionLeft = costSelection;
        } else {
            selectionRight = null;
            alertRight = null;
            valueLeft = null;
            decimalTextWatcherLeft = null;
            alertLeft = null;
            valueRight = null;
            decimalTextWatcherRight = null;
        }
        // A null alert turns the error state off and resets the subtitle. Any non-null message
        // turns the error state on and shows the message as the subtitle.
        if ((j & 49) != 0) {
            DesignTextInputComboField designTextInputComboField = this.comboField;
            if (alertLeft == null) {
                designTextInputComboField.getTextInputLeft().setError(false);
                designTextInputComboField.getTextInputLeft().setSubtitleText("");
            } else {
                designTextInputComboField.getTextInputLeft().setError(true);
                designTextInputComboField.getTextInputLeft().setSubtitleText(alertLeft);
            }
        }
        // Both inputs are configured only on a model change or full rebind, since text, watchers
        // and input options come from plain fields rather than LiveData. Each input uses its
        // model's DecimalTextWatcher as both text watcher and selection watcher.
        if ((j & 48) != 0) {
            this.comboField.getTextInputLeft().setValueText(valueLeft);
            DesignTextInputComboField designTextInputComboField2 = this.comboField;
            designTextInputComboField2.getTextInputLeft().setTextWatcher(decimalTextWatcherLeft);
            designTextInputComboField2.getTextInputLeft().setSelectionWatcher(decimalTextWatcherLeft);
            designTextInputComboField2.getTextInputLeft().setImeOptions(EditorInfo.IME_ACTION_DONE);
            // The left (cost) input accepts digits with a decimal point. The right (count) input
            // below gets TYPE_CLASS_NUMBER alone, so it takes digits only. Both show a Done action
            // on the keyboard.
            designTextInputComboField2.getTextInputLeft().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            designTextInputComboField2 = this.comboField;
            designTextInputComboField2.getTextInputRight().setTextWatcher(decimalTextWatcherRight);
            designTextInputComboField2.getTextInputRight().setSelectionWatcher(decimalTextWatcherRight);
            designTextInputComboField2.getTextInputRight().setImeOptions(EditorInfo.IME_ACTION_DONE);
            designTextInputComboField2.getTextInputRight().setInputType(InputType.TYPE_CLASS_NUMBER);
            this.comboField.getTextInputRight().setValueText(valueRight);
        }
        // Runs after the value text is set in the same pass, so on a full rebind the length check
        // sees the new text. The selection is applied only when the pair is non-null and the field
        // is not empty, with its first and second members cast to Integer as start and end.
        if ((j & 50) != 0) {
            DesignTextInputComboField designTextInputComboField3 = this.comboField;
            if (selectionLeft != null && designTextInputComboField3.getTextInputLeft().getValueLength() != 0) {
                designTextInputComboField3.getTextInputLeft().setSelection((Integer) selectionLeft.getFirst(), (Integer) selectionLeft.getSecond());
            }
        }
        // Same rule as the left alert, applied to the count input.
        if ((j & 52) != 0) {
            DesignTextInputComboField designTextInputComboField4 = this.comboField;
            if (alertRight == null) {
                designTextInputComboField4.getTextInputRight().setError(false);
                designTextInputComboField4.getTextInputRight().setSubtitleText("");
            } else {
                designTextInputComboField4.getTextInputRight().setError(true);
                designTextInputComboField4.getTextInputRight().setSubtitleText(alertRight);
            }
        }
        // Same guard as the left selection, using the count validity pair.
        if ((j & 56) != 0) {
            DesignTextInputComboField designTextInputComboField5 = this.comboField;
            if (selectionRight != null && designTextInputComboField5.getTextInputRight().getValueLength() != 0) {
                designTextInputComboField5.getTextInputRight().setSelection((Integer) selectionRight.getFirst(), (Integer) selectionRight.getSecond());
            }
        }
    }

    /**
     * Called when an observed LiveData in slot i changes; only field id 0, the whole-value change,
     * is accepted. Slots 0 to 3 set bits 1, 2, 4 and 8, and a true result leads to a rebind.
     * Example: a count validity change arrives as slot 3 and sets bit 8, so the next pass runs
     * only the right selection branch and its apply block.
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
        } else if (i == 1) {
            MutableLiveData liveData = (MutableLiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == 2) {
            MutableLiveData liveData = (MutableLiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i != 3) {
            return false;
        } else {
            MutableLiveData liveData = (MutableLiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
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
     * Bit 5 (32) is part of every mask in executeBindings (63, 51, 48, 49, 50, 60, 52, 56), so
     * this forces a complete pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        ((ViewDataBinding) this).requestRebind();
    }
}
