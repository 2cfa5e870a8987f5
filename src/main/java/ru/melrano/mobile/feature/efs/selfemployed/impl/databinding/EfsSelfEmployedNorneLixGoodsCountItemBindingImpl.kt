/*
 * Data binding that connects a CountItemViewModel to one counter input field with minus and plus
 * buttons. mDirtyFlags records what changed: bit 1 comes from the LiveData in registration slot 0
 * (errorMessage), bit 2 from slot 1 (validityState), bit 4 from setting the view model, and bit 8
 * from invalidateAll. setVariable and onFieldChange set these bits, and executeBindings takes and
 * clears them under a lock. It then updates only the view parts whose masks match. Button clicks
 * arrive through two ClickListener ids in onClick. onClick steps the value by one and clamps it to
 * the view model's bounds.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.ClickListener
import g6.c
import java.math.BigInteger
import ru.sber.nova.components.editable.DesignCounterTextInputField
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.CountItemViewModel
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.NorneLixActionModeCallback
import ui.decimal.DecimalTextWatcher

class EfsSelfEmployedNorneLixGoodsCountItemBindingImpl : EfsSelfEmployedNorneLixGoodsCountItemBinding, ClickListener.Listener {

    val mCallback1: ClickListener

    val mCallback2: ClickListener

    /**
     * The value left by the initializer is replaced in the constructor, because invalidateAll sets
     * it to 8.
     */
    var mDirtyFlags = -1L

    /**
     * Remembers the watcher added in the last rebind so it can be removed before a new one is
     * added; without this, each new view model would stack another watcher on the same field.
     */
    private var boundTextWatcher: DecimalTextWatcher? = null

    constructor(bindingComponent: c?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0] as DesignCounterTextInputField
    )

    private constructor(bindingComponent: c?, root: View, countInput: DesignCounterTextInputField) : super(
        bindingComponent, root,
        countInput
    ) {
        this.countInput.setTag(null)
        setRootTag(root)
        // Ids 1 and 2 are the ones onClick branches on: 1 for the minus button and 2 for the plus
        // button.
        mCallback1 = ClickListener(this, 1)
        mCallback2 = ClickListener(this, 2)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 8 is included in every mask tested in executeBindings, so a full invalidation
            // rebinds all parts, including the button listeners.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        // Any non-zero bit counts as pending, whichever part it belongs to.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only this variable id is handled; any other id returns false so the caller knows the
        // variable was not consumed.
        if (67 == variableId) {
            this.viewModel = variable as CountItemViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            notifyPropertyChanged(67)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelTextField(observable as MutableLiveData<*>?, fieldId)
            1 -> onChangeViewModelValidityState(observable as MutableLiveData<*>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelTextField(ViewModelTextField: MutableLiveData<*>?, fieldId: Int): Boolean {
        // Only fieldId 0 marks the binding dirty; other ids are reported as not handled.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelValidityState(ViewModelValidityState: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    public override fun executeBindings() {
        var ViewModelTextFieldGet: DecimalTextWatcher? = null
        var viewModelHint: String? = null
        var ViewModelErrorMessageGet: String? = null
        var viewModelDisplayValue: String? = null

        var ViewModelValidityStateGet: Pair<Int?, Int?>? = null
        var actionModeCallback: NorneLixActionModeCallback? = null
        val dirtyFlags: Long
        // The flags are copied and cleared in one locked step, so a change flagged while binding
        // runs is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val ViewModel = viewModel
        // Masks: 12 means the view model or a full rebind, 13 adds the errorMessage bit, and 14
        // adds the validityState bit, so an errorMessage change alone (bit 1) leaves the hint,
        // watcher and selection untouched.
        if (dirtyFlags and 15L != 0L) {
            if (dirtyFlags and 12L != 0L) {
                if (ViewModel != null) {
                    viewModelHint = ViewModel.hint
                    // A new callback instance is created on every rebind that matches mask 12.
                    actionModeCallback = NorneLixActionModeCallback()
                    ViewModelTextFieldGet = ViewModel.textField
                    viewModelDisplayValue = ViewModel.displayValue
                }
            }
            if (dirtyFlags and 13L != 0L) {
                var ViewModelErrorMessage: LiveData<*>? = null
                if (ViewModel != null) {
                    ViewModelErrorMessage = ViewModel.errorMessage
                }
                // Re-registering on each pass moves the observation to the current view model's
                // LiveData; registering null when the view model is null drops the old
                // observation.
                updateLiveDataRegistration(0, ViewModelErrorMessage)
                if (ViewModelErrorMessage != null) {
                    ViewModelErrorMessageGet = ViewModelErrorMessage.value as String?
                }
            }
            if (dirtyFlags and 14L != 0L) {
                var ViewModelValidityState: LiveData<*>? = null
                if (ViewModel != null) {
                    ViewModelValidityState = ViewModel.validityState
                }
                updateLiveDataRegistration(1, ViewModelValidityState)
                if (ViewModelValidityState != null) {
                    ViewModelValidityStateGet = ViewModelValidityState.value as Pair<Int?, Int?>?
                }
            }
        }
        if (dirtyFlags and 12L != 0L) {
            countInput.setHintText(viewModelHint)
            boundTextWatcher?.let { countInput.removeTextWatcher(it) }
            countInput.addTextWatcher(ViewModelTextFieldGet)
            boundTextWatcher = ViewModelTextFieldGet
            countInput.setSelectionWatcher(ViewModelTextFieldGet)
            countInput.setValueText(viewModelDisplayValue)
            countInput.setCustomInsertionActionModeCallback(actionModeCallback)
        }
        if (dirtyFlags and 14L != 0L) {
            countInput.setCounterButtonsVisible(true)
            // The selection is applied only when a validity pair exists and the field has text, so
            // an empty field is never given a selection range.
            if (ViewModelValidityStateGet != null && countInput.getValueLength() != 0) {
                countInput.setSelection(ViewModelValidityStateGet.first, ViewModelValidityStateGet.second)
            }
        }
        if (dirtyFlags and 8L != 0L) {
            countInput.setOnMinusButtonClickListener(mCallback1)
            countInput.setOnPlusButtonClickListener(mCallback2)
        }
        if (dirtyFlags and 13L != 0L) {
            // A null message hides the error and clears the subtitle; any non-null message, even
            // empty, shows the error state with that text.
            if (ViewModelErrorMessageGet == null) {
                countInput.hideError()
                countInput.setSubtitleText("")
            } else {
                countInput.showError()
                countInput.setSubtitleText(ViewModelErrorMessageGet)
            }
        }
    }

    override fun onClick(arg0: Int, _internalCallbackViewArg1: View?) {
        when (arg0) {
            1 -> {
                val ViewModel = viewModel
                if (ViewModel != null) {
                    val currentValue = ViewModel.valueState.value
                    // A missing value is treated as 1, so minus gives 0 and plus gives 2 before
                    // clamping.
                    val definedValue = currentValue ?: BigInteger("1")
                    val newValue = definedValue.subtract(BigInteger.ONE)
                    val minValue = ViewModel.rangeValidator.value
                    // For example, with value 3 and lower bound 1 the result is 2; with value 1
                    // the result 0 is below 1, so 1 is stored and shown.
                    if (newValue < minValue) ViewModel.setValue(minValue)
                    else ViewModel.setValue(newValue)
                    ViewModel.textField.setText((if (newValue < minValue) minValue else newValue).toString())
                }
            }
            2 -> {
                val ViewModel = viewModel
                if (ViewModel != null) {
                    val currentValue = ViewModel.valueState.value
                    val definedValue = currentValue ?: BigInteger("1")
                    val newValue = definedValue.add(BigInteger.ONE)
                    val maxValue = ViewModel.lengthValidator.value
                    // For example, with value 9 and upper bound 10 the result is 10; with value 10
                    // the result 11 exceeds 10, so 10 is stored and shown.
                    if (newValue > maxValue) ViewModel.setValue(maxValue) else ViewModel.setValue(newValue)
                    ViewModel.textField.setText((if (newValue > maxValue) maxValue else newValue).toString())
                }
            }
        }
    }
}
