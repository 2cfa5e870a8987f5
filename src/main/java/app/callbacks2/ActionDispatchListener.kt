/*
 * Routes a value-change callback to one of several targets picked by the kind code given at
 * construction: kind 0 tracks a payment-source change, 1 pushes the new string into a shared
 * repository, 2 sets a currency field, and any other kind opens a date picker. The target is held
 * as Any and cast on each call, so a target that does not match its kind fails with a
 * ClassCastException only when a value arrives.
 */
package app.callbacks2

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.Window
import commonvalues.CommonValuesHolder
import datepicker.DatePickerPresenter
import datepicker.DatePickerView
import datepicker.DateSetListener
import forms.CurrencyFieldState
import observable.OnValueChangedListener
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import java.util.Calendar

class ActionDispatchListener(private val target: Any, private val kind: Int) : OnValueChangedListener {
    override fun accept(old: Any?, new: Any?) {
        when (kind) {
            0 -> {
                // Analytics fires only when the string really changed; two nulls compare equal, so
                // null to null stays silent.
                if ((old as String?) != (new as String?)) {
                    (target as SelectedPaymentSourceStrategy<*, *>).analyticsPlugin.trackSourceChanged()
                }
            }
            1 -> (target as CommonValuesHolder).commonValuesRepository.update(new as String?)

            // A null currency becomes MoneyCurrency.EMPTY, so the field never receives null.
            2 -> (target as CurrencyFieldState).currency.setValue(new as MoneyCurrency? ?: MoneyCurrency.EMPTY)
            else -> {
                // A null value opens no dialog.
                if (new != null) {
                    showDatePicker(new as Calendar)
                }
            }
        }
    }

    private fun showDatePicker(calendar: Calendar) {
        val target2 = target as DatePickerPresenter
        val dialog = DatePickerDialog(
            (target2.view() as DatePickerView).getView().context, DateSetListener(target2),
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )

        // Each bound is applied only when the presenter's range carries it, converted to epoch
        // milliseconds.
        target2.dateRange?.minDate?.let {
            dialog.datePicker.minDate = it.timeInMillis
        }
        target2.dateRange?.maxDate?.let {
            dialog.datePicker.maxDate = it.timeInMillis
        }

        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE, (target2.view() as DatePickerView).getView().context.getText(2132033951), dialog
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.show()
        target2.dialog = dialog
    }
}
