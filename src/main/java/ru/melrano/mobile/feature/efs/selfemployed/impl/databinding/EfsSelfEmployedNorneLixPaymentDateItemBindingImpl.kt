/*
 * Data binding for a date row that shows a DateInfo's hint and value in a text field with an
 * action. Tapping an overlaid view opens a date picker. mDirtyFlags uses bit 1 for the value
 * LiveData in registration slot 0, bit 2 for a new view model and bit 4 for invalidateAll.
 * executeBindings consumes these bits under a lock and updates the hint, text, content description
 * and click listener by mask. The picker dialog is created on click, bounded by the view model's
 * minimum and maximum dates, and stored back on the view model.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import viewadapters.ViewBindingAdapters
import callback.ClickListener
import g6.c
import java.util.Calendar
import ru.sber.nova.components.editable.DesignTextInputWithActionField
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.DateInfo
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.ReceiptDatePickerListener
import strings.StringEquality as Texts
import viewutils.ViewUtils

class EfsSelfEmployedNorneLixPaymentDateItemBindingImpl : EfsSelfEmployedNorneLixPaymentDateItemBinding, ClickListener.Listener {

    /**
     * The constructor's invalidateAll replaces this initial value with 4.
     */
    var mDirtyFlags = -1L

    val dateView: View

    val mCallback: ClickListener

    constructor(bindingComponent: c?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)
    )

    private constructor(bindingComponent: c?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, bindings[1] as DesignTextInputWithActionField
    ) {
        this.textField.setTag(null)
        (bindings[0] as FrameLayout).setTag(null)
        // The third mapped view is the clickable area that opens the picker; its content
        // description is rebuilt from hint plus value on each value rebind.
        dateView = bindings[2] as View
        dateView.setTag(null)
        setRootTag(root)
        mCallback = ClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only this variable id is handled; any other id returns false.
        if (67 == variableId) {
            this.viewModel = variable as DateInfo?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(67)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelValueLiveData(observable as MutableLiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelValueLiveData(ViewModelValueLiveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        // Only fieldId 0 marks the value as dirty; other field ids are ignored and reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelHint: String? = null
        var viewModelValueLiveDataGet: String? = null
        val ViewModel = viewModel
        // Mask 7 covers all three bits, so the value is reread on a LiveData change, a new view
        // model or a full invalidation.
        val valueFlags = dirtyFlags and 0x7L
        if (valueFlags != 0L) {
            var viewModelValueLiveData: LiveData<*>? = null
            if (ViewModel != null) {
                // read ViewModel.hint
                viewModelHint = ViewModel.hint
                // read ViewModel.valueLiveData
                viewModelValueLiveData = ViewModel.valueLiveData
            }
            updateLiveDataRegistration(0, viewModelValueLiveData)

            if (viewModelValueLiveData != null) {
                // read ViewModel.valueLiveData.getValue()
                viewModelValueLiveDataGet = viewModelValueLiveData.value as String?
            }
        }
        // The hint is reapplied only for a new view model or a full rebind, not when just the
        // value changes.
        if ((dirtyFlags and 0x6L) != 0L) {
            this.textField.setHintText(viewModelHint)
        }
        if (valueFlags != 0L) {
            // Only rewrite the text when it actually differs
            if (!Texts.areEqual(this.textField.getValueText(), viewModelValueLiveDataGet)) {
                this.textField.setValueText(viewModelValueLiveDataGet)
            }
            this.dateView.setContentDescription(viewModelHint + viewModelValueLiveDataGet)
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            // Bit 4 is set only by invalidateAll, so the click listener is attached once per full
            // invalidation, not on every value change.
            ViewBindingAdapters.setOnClick(this.dateView, mCallback)
        }
    }

    override fun onClick(arg0: Int, arg1: View) {
        val ViewModel = viewModel
        if (ViewModel != null) {
            // The keyboard is hidden and the view takes focus before the dialog opens.
            ViewUtils.hideKeyboard(arg1)
            arg1.isFocusableInTouchMode = false
            arg1.requestFocus()
            val context = arg1.context
            val time = Calendar.getInstance().time
            val currentCalendar = ViewModel.currentCalendar
            // Each click resets the view model's calendar to the current time, so the picker
            // always opens on today, not on a previously chosen date.
            currentCalendar.time = time
            // The arguments 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; MONTH is
            // zero-based, which is the form DatePickerDialog expects.
            val dialog = DatePickerDialog(
                context,
                ReceiptDatePickerListener(ViewModel),
                currentCalendar.get(1),
                currentCalendar.get(2),
                currentCalendar.get(5)
            )
            val minDate = ViewModel.minDate
            // A null bound leaves that side of the picker unrestricted.
            if (minDate != null) {
                dialog.datePicker.minDate = minDate.timeInMillis
            }
            val maxDate = ViewModel.maxDate
            if (maxDate != null) {
                dialog.datePicker.maxDate = maxDate.timeInMillis
            }
            // The dialog is its own click listener for the positive button, so pressing it goes
            // through DatePickerDialog's handling, which passes the date to the
            // ReceiptDatePickerListener.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, ViewModel.resources.getString(R.string.pos_basket_continue), dialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.show()
            // The view model keeps a reference to the dialog after it is shown.
            ViewModel.datePickerDialog = dialog
        }
    }
}
