/*
 * Handles a picked receipt date. The date goes into the shared DateInfo calendar, with the time of
 * day taken from currentCalendar, and is then checked against minDate and maxDate. A date out of
 * range resets newCalendar to now and posts the matching error. When the feature toggle is on, an
 * in-range date is formatted into dateLiveData, and a date before the current month also sets a
 * title warning. When the toggle is off, a time picker opens instead, and
 * ReceiptTimePickerListener runs the same checks on the same DateInfo.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.Window
import android.widget.DatePicker
import dates.truncateTime
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import themes.color
import java.util.Calendar

/**
 * [DatePickerDialog.OnDateSetListener] для вставки выбранной даты и времени в текстовые поля ввода макета.
 */
class ReceiptDatePickerListener(private val viewModel: DateInfo) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The stored dialog reference is cleared first, so it is dropped even when the call
        // returns early below.
        viewModel.timePickerDialog = null
        if (!view.isShown) {
            return
        }
        val context = view.context
        // По введенным данным выставляем дату и время в том же самом календаре. При каждом вызове сбрасываем время
        val newCalendar = viewModel.newCalendar
        newCalendar.set(Calendar.YEAR, year)
        // monthOfYear is zero-based, the same as Calendar.MONTH, so it is stored unchanged.
        newCalendar.set(Calendar.MONTH, monthOfYear)
        newCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val currentCalendar = viewModel.currentCalendar
        newCalendar.set(Calendar.HOUR_OF_DAY, currentCalendar.get(Calendar.HOUR_OF_DAY))
        newCalendar.set(Calendar.MINUTE, currentCalendar.get(Calendar.MINUTE))
        newCalendar.set(Calendar.SECOND, currentCalendar.get(Calendar.SECOND))
        newCalendar.set(Calendar.MILLISECOND, currentCalendar.get(Calendar.MILLISECOND))

        // проверка на лимиты
        val minDate = viewModel.minDate
        val minDateBoolean =
            if (minDate != null) {
                minDate.after(newCalendar)
            } else false

        val maxDate = viewModel.maxDate
        // Without a maxDate the upper bound is the current moment, so any future date or time is
        // rejected.
        val maxDateBoolean =
            if (maxDate != null) {
                maxDate.before(newCalendar)
            } else newCalendar.after(Calendar.getInstance())

        val errorLiveData = viewModel.errorLiveData
        when {
            // minDate is checked before maxDate; a missing error text is posted as an empty
            // string.
            minDateBoolean -> {
                viewModel.newCalendar = Calendar.getInstance()
                errorLiveData.value = viewModel.minDateError.orEmpty()
            }
            maxDateBoolean -> {
                viewModel.newCalendar = Calendar.getInstance()
                errorLiveData.value = viewModel.maxDateError.orEmpty()
            }
            else -> {
                val featureToggle = viewModel.featureToggle
                if (featureToggle.isEnabled) {
                    val dateLiveData = viewModel.dateLiveData
                    val time = viewModel.newCalendar.time
                    val date = if (featureToggle.isEnabled) {
                        viewModel.dateFormatter.formatDayMonth(time)
                    } else {
                        viewModel.dateFormatter.getDayOfWeekFormat().format(time)
                    }
                    dateLiveData.value = date

                    // Если дата раньше текущего месяца, то выводим предупреждение
                    val calendar = viewModel.newCalendar
                    // Example: with currentCalendar in the middle of a month, monthStart becomes
                    // midnight on day 1 of that month, so a date in any earlier month sets the
                    // title.
                    val monthStart = viewModel.currentCalendar.clone() as Calendar
                    // A copy of currentCalendar is moved to midnight on the first of its month,
                    // so currentCalendar itself keeps its value.
                    monthStart.set(Calendar.DAY_OF_MONTH, 1)
                    monthStart.truncateTime()
                    if (calendar.before(monthStart)) {
                        viewModel.titleLiveData.value = viewModel.messages?.title
                    }
                } else {
                    // Opens in 24-hour mode, preset to the hour and minute of currentCalendar.
                    val timePickerDialog = TimePickerDialog(
                        context,
                        color(2130970343, context),
                        ReceiptTimePickerListener(viewModel),
                        currentCalendar[Calendar.HOUR_OF_DAY],
                        currentCalendar[Calendar.MINUTE],
                        true
                    )
                    // The dialog itself is passed as the click listener, so its positive button
                    // reports the chosen time to ReceiptTimePickerListener.
                    timePickerDialog.setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        viewModel.context.getString(R.string.pos_basket_continue),
                        timePickerDialog
                    )
                    timePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    timePickerDialog.show()
                    // Kept in DateInfo until a listener callback sets it back to null.
                    viewModel.timePickerDialog = timePickerDialog
                }
            }
        }
    }
}
