/*
 * Pushes a NorneLixInputViewModel's hint, input text, focus listener, text watcher and error
 * message into the root text field, switches its close icon on or off, and removes the cursor on
 * request. The constructor finds the root view through mapBindings and calls invalidateAll; after
 * that, setVariable and onFieldChange set dirty bits that executeBindings consumes under
 * synchronized(this). The input text comes from a MutableStateFlowString that has no slot, so it
 * refreshes only on a view-model change or a full rebind, not when the flow emits.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import focuslisteners.FieldFocusListener;

import observable.MutableStateFlowString;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import g6.c;

import ru.sber.nova.components.editable.DesignTextInputField;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.InputTextWatcher;
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.NorneLixInputViewModel;

import bindingadapters.TextBindingAdapter;

import selection.SelectionWatcher;

/**
 * Binds a NorneLixInputViewModel to a single text field that is itself the layout root. Slots
 * 0-2 observe the error message, cursor removal and error visibility.
 */
public final class EfsSelfEmployedNorneLixInnItemBindingImpl extends EfsSelfEmployedNorneLixInnItemBinding {

    // Dirty Flag: bits 0-2 mark the observed error, cursor and close icon data, bit 3 the view model, bit 4 a full rebind
    public long dirtyFlags = -1L;

    /**
     * Root field taken from bindings[0]; it is the only view this binding updates.
     */
    public final DesignTextInputField mboundView0;

    /**
     * Last watcher added, removed before the next one is added.
     */
    private InputTextWatcher boundTextWatcher;

    /**
     * mapBindings with a count of 1 yields a one-element array whose entry 0 is the root field.
     */
    public EfsSelfEmployedNorneLixInnItemBindingImpl(c bindingComponent,
                         View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private EfsSelfEmployedNorneLixInnItemBindingImpl(c bindingComponent, View root, Object[] bindings) {
        // Three observed slots, matching ids 0-2 handled in onFieldChange and the registrations in
        // executeBindings.
        super(bindingComponent, root, 3);

        this.mboundView0 = (DesignTextInputField) bindings[0];
        this.mboundView0.setTag(null);

        // invalidateAll replaces the initial -1 flags with bit 4 and requests the first full pass.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Only id 67 is accepted; bit 3 makes the next pass re-read the model, the flow text and all
     * three slots.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            viewModel = (NorneLixInputViewModel) variable;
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
     * Slot 0 maps to bit 0, slot 1 to bit 1 and slot 2 to bit 2, each only when fieldId is 0;
     * other ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                MutableLiveData isErrorVisible = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            MutableLiveData removeCursorLiveData = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData errorMessage = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Example: flags 0x2 match only 0x1a, so only removeCursorLiveData is read, and the cursor is
     * removed if the value is true. The hint, watcher, text and close icon stay untouched.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NorneLixInputViewModel viewModel = this.viewModel;
        boolean viewModelIsErrorVisibleGetValue = false;
        String viewModelHint;
        FieldFocusListener viewModelFocusChangeListener;
        InputTextWatcher viewModelSuggestWatcher;
        String viewModelInputTextGetValue;
        String viewModelErrorMessageGetValue;
        boolean viewModelRemoveCursorLiveDataGetValue;

        if ((dirtyFlags & 0x1fL) != 0L) {
            // With a null model the hint, listener, watcher and text are all null; otherwise a new
            // FieldFocusListener and a new InputTextWatcher are built on each pass that reaches
            // this block.
            if ((dirtyFlags & 0x18L) != 0L) {
                MutableStateFlowString viewModelInputText;
                if (viewModel != null) {
                    viewModelHint = viewModel.hint;
                    viewModelFocusChangeListener = new FieldFocusListener(viewModel, 26);
                    viewModelInputText = viewModel.inputText;
                    viewModelSuggestWatcher = new InputTextWatcher(viewModel);
                } else {
                    viewModelHint = null;
                    viewModelFocusChangeListener = null;
                    viewModelInputText = null;
                    viewModelSuggestWatcher = null;
                }
                viewModelInputTextGetValue = viewModelInputText != null ? (String) viewModelInputText.getValue() : null;
            } else {
                viewModelHint = null;
                viewModelFocusChangeListener = null;
                viewModelInputTextGetValue = null;
                viewModelSuggestWatcher = null;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData errorMessage;
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    errorMessage = viewModel.errorMessage;
                } else {
                    errorMessage = null;
                }
                updateLiveDataRegistration(0, errorMessage);
                if (errorMessage != null) {
                    viewModelErrorMessageGetValue = (String) errorMessage.getValue();
                } else {
                    viewModelErrorMessageGetValue = null;
                }
            } else {
                viewModelErrorMessageGetValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData removeCursorLiveData;
                if (viewModel != null) {
                    // read viewModel.removeCursorLiveData
                    removeCursorLiveData = viewModel.removeCursorLiveData;
                } else {
                    removeCursorLiveData = null;
                }
                updateLiveDataRegistration(1, removeCursorLiveData);
                // A null LiveData or null value unboxes to false.
                viewModelRemoveCursorLiveDataGetValue = ViewDataBinding.safeUnbox(removeCursorLiveData != null ? (Boolean) removeCursorLiveData.getValue() : null);
            } else {
                viewModelRemoveCursorLiveDataGetValue = false;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData isErrorVisibleLiveData;
                if (viewModel != null) {
                    // read viewModel.isErrorVisible
                    isErrorVisibleLiveData = viewModel.isErrorVisible;
                } else {
                    isErrorVisibleLiveData = null;
                }
                updateLiveDataRegistration(2, isErrorVisibleLiveData);
                // Missing visibility data unboxes to false, which disables the close icon.
                viewModelIsErrorVisibleGetValue = ViewDataBinding.safeUnbox(isErrorVisibleLiveData != null ? (Boolean) isErrorVisibleLiveData.getValue() : null);
            }
        } else {
            viewModelRemoveCursorLiveDataGetValue = false;
            viewModelHint = null;
            viewModelFocusChangeListener = null;
            viewModelErrorMessageGetValue = null;
            viewModelInputTextGetValue = null;
            viewModelSuggestWatcher = null;
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // The close icon follows the error visibility value, true or false.
            this.mboundView0.setEnableCloseIconImage(viewModelIsErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // Only true removes the cursor; false does nothing, so this binding never restores it.
            if (viewModelRemoveCursorLiveDataGetValue) {
                this.mboundView0.removeCursor();
            }
        }
        if ((dirtyFlags & 0x18L) != 0L) {
                this.mboundView0.setFocusChangeListener(viewModelFocusChangeListener);
                // Removing the old watcher first keeps only one watcher from this binding on the
                // field.
                if (boundTextWatcher != null) {
                    this.mboundView0.removeTextWatcher(boundTextWatcher);
                }
                this.mboundView0.addTextWatcher(viewModelSuggestWatcher);
                boundTextWatcher = viewModelSuggestWatcher;
                if ((Object) viewModelSuggestWatcher instanceof SelectionWatcher) {
                    this.mboundView0.setSelectionWatcher((SelectionWatcher) (Object) viewModelSuggestWatcher);
                }
                // Text comes from the flow snapshot read above, so it is set only on a view-model
                // change or full rebind.
                this.mboundView0.setValueText(viewModelInputTextGetValue);
                this.mboundView0.setHintText(viewModelHint);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
                // Error text is null when the model or its errorMessage is missing.
                TextBindingAdapter.setText(this.mboundView0, viewModelErrorMessageGetValue);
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
     * Overwrites the flags with bit 4, which every mask contains, forcing a full pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();

    }
}
