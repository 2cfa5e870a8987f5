/*
 * Binds an OrganizationNameViewModel to one text field, which shows the model's value, cursor
 * position and error, and carries a focus listener and text watcher built from the model.
 * setVariable sets bit 3, onFieldChange maps LiveData slots 0-2 to bits 0-2, and executeBindings
 * copies and clears the flags under synchronized(this) before updating only the parts whose masks
 * match. Errors are shown through the field's own error, subtitle and warning settings.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import g6.c;

import ru.sber.nova.components.textfields.DesignTextInputBaseField;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.OrganizationNameViewModel;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.OrganizationNameTextWatcher;

import organizationlisteners.OrganizationFocusListener;

public final class EfsSelfEmployedNorneLixGoodsNameOrganizationItemV2BindingImpl extends EfsSelfEmployedNorneLixGoodsNameOrganizationItemV2Binding {

    // Dirty Flag: bits 0-2 mark the observed value, error and cursor data, bit 3 the view model, bit 4 a full rebind
    public long dirtyFlags;

    /**
     * Last watcher added, kept so the next rebind can remove it before it adds a new one.
     */
    private OrganizationNameTextWatcher boundTextWatcher;

    public EfsSelfEmployedNorneLixGoodsNameOrganizationItemV2BindingImpl(c bindingComponent,
                         View root, DesignTextInputBaseField textField) {
        super(bindingComponent, root, textField);
    }
    /**
     * Only id 67 is stored, cast to OrganizationNameViewModel; bit 3 makes every mask in
     * executeBindings match on the next pass.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            viewModel = (OrganizationNameViewModel) variable;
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
     * Slot 0 sets bit 0 for the value, slot 1 sets bit 1 for the error, and slot 2 sets bit 2 for
     * the cursor, each only when fieldId is 0. Any other combination returns false.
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
     * After setVariable the flags are 0x8, which matches 0x18, 0x19, 0x1a and 0x1c, so all parts
     * are re-read. An error-only emission gives flags 0x2, which matches only 0x1a, so only the
     * error block runs.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrganizationNameViewModel viewModel = this.viewModel;
        String valueLiveDataGetValue;
        OrganizationFocusListener textFieldFocusChangeListener;
        OrganizationNameTextWatcher textFieldSuggestWatcher;
        String errorLiveDataGetValue;
        int cursorLiveDataGetValue;

        if ((dirtyFlags & 0x1fL) != 0L) {
            // Re-registering slot 0 before reading it moves observation to the current model's
            // LiveData, or drops it when the model is null.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData valueLiveData;
                if (viewModel != null) {
                    // read viewModel.valueLiveData
                    valueLiveData = viewModel.valueLiveData;
                } else {
                    valueLiveData = null;
                }
                updateLiveDataRegistration(0, valueLiveData);
                if (valueLiveData != null) {
                    valueLiveDataGetValue = (String) valueLiveData.getValue();
                } else {
                    valueLiveDataGetValue = null;
                }
            } else {
                valueLiveDataGetValue = null;
            }
            // A null model leaves both the listener and the watcher null, and these nulls are then
            // installed on the field.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                textFieldFocusChangeListener = new OrganizationFocusListener(viewModel, 29);
                textFieldSuggestWatcher = new OrganizationNameTextWatcher(viewModel);
            } else {
                textFieldSuggestWatcher = null;
                textFieldFocusChangeListener = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData errorLiveData;
                if (viewModel != null) {
                    // read viewModel.errorLiveData
                    errorLiveData = viewModel.errorLiveData;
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
                if (viewModel != null) {
                    // read viewModel.cursorLiveData
                    cursorLiveData2 = viewModel.cursorLiveData;
                } else {
                    cursorLiveData2 = null;
                }
                updateLiveDataRegistration(2, cursorLiveData2);
                // safeUnbox maps a null cursor value to 0.
                cursorLiveDataGetValue = ViewDataBinding.safeUnbox(cursorLiveData2 != null ? (Integer) cursorLiveData2.getValue() : null);
            } else {
                cursorLiveDataGetValue = 0;
            }
        } else {
            cursorLiveDataGetValue = 0;
            valueLiveDataGetValue = null;
            textFieldSuggestWatcher = null;
            textFieldFocusChangeListener = null;
            errorLiveDataGetValue = null;
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.textField.setFocusChangeListener(textFieldFocusChangeListener);
            // Removing the old watcher before adding the new one stops watchers from piling up
            // across rebinds.
            if (boundTextWatcher != null) {
                this.textField.removeTextWatcher(boundTextWatcher);
            }
            this.textField.addTextWatcher(textFieldSuggestWatcher);
            boundTextWatcher = textFieldSuggestWatcher;
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.textField.setTextSelection(cursorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.textField.setValueText(valueLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // Error, subtitle and warning are always set together. For example, "Invalid" sets
            // error true, subtitle "Invalid" and warning true, while null resets all three.
            DesignTextInputBaseField field = this.textField;
            // a missing error message clears the error state of the field
            if (errorLiveDataGetValue == null) {
                field.setError(false);
                field.setSubtitleText("");
                field.setSubtitleWarning(false);
            } else {
                field.setError(true);
                field.setSubtitleText(errorLiveDataGetValue);
                field.setSubtitleWarning(true);
            }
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
     * Only bit 4 remains, and every mask contains it, so the next pass rebinds everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();

    }
}
