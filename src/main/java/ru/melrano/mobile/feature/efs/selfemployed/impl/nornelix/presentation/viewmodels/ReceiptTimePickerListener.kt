package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import android.app.TimePickerDialog
import android.widget.TimePicker
import dates.truncateTime
import java.util.Calendar

/**
 * [TimePickerDialog.OnTimeSetListener] для вставки выбранной даты и времени в текстовые поля ввода макета.
 */
class ReceiptTimePickerListener(private val viewModel: DateInfo) : TimePickerDialog.OnTimeSetListener {
    /**
     * Applies the picked hour and minute to newCalendar, which keeps the date and the seconds and
     * milliseconds it already holds.
     */
    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        viewModel.timePickerDialog = null
        if (!view.isShown) {
            return
        }
        // Ignored callbacks leave newCalendar untouched, but timePickerDialog is still cleared.
        viewModel.newCalendar[Calendar.HOUR_OF_DAY] = hourOfDay
        viewModel.newCalendar[Calendar.MINUTE] = minute

        // проверка на лимиты
        val minDate = viewModel.minDate
        // True means the lower limit is broken. A moment equal to minDate passes.
        val minDateBoolean =
            if (minDate != null) {
                minDate.after(viewModel.newCalendar)
            } else false

        val maxDate = viewModel.maxDate
        val maxDateBoolean =
            if (maxDate != null) {
                maxDate.before(viewModel.newCalendar)
            } else viewModel.newCalendar.after(Calendar.getInstance())

        val errorLiveData = viewModel.errorLiveData
        when {
            // On a limit error the picked moment is discarded and newCalendar is reset to now.
            minDateBoolean -> {
                viewModel.newCalendar = Calendar.getInstance()
                errorLiveData.value = viewModel.minDateError.orEmpty()
            }
            maxDateBoolean -> {
                viewModel.newCalendar = Calendar.getInstance()
                errorLiveData.value = viewModel.maxDateError.orEmpty()
            }
            else -> {
                val dateLiveData = viewModel.dateLiveData
                val time = viewModel.newCalendar.time
                // This path always uses the day-of-week format, with time, rather than the
                // day-month format.
                dateLiveData.value = viewModel.dateFormatter.getDayOfWeekFormat().format(time)

                // Если дата раньше текущего месяца, то выводим предупреждение
                val calendar = viewModel.newCalendar
                val monthStart = viewModel.currentCalendar.clone() as Calendar
                // As in the date listener, a copy of currentCalendar is moved to the start of its
                // month, so currentCalendar itself keeps its value.
                monthStart.set(Calendar.DAY_OF_MONTH, 1)
                monthStart.truncateTime()
                if (calendar.before(monthStart)) {
                    viewModel.titleLiveData.value = viewModel.messages?.title
                }
            }
        }
    }
}
