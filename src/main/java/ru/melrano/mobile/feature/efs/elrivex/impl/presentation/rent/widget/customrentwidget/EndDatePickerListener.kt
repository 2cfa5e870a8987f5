/*
 * Turns a date chosen in the end-date picker into a day count on the presenter, counting both the
 * start and end days.
 */
package ru.melrano.mobile.feature.efs.elrivex.impl.presentation.rent.widget.customrentwidget

import android.app.DatePickerDialog
import android.widget.DatePicker
import dates.CalendarDiffUtils
import java.util.Calendar
import java.util.TimeZone

class EndDatePickerListener(
    val calendar: Calendar,
    val presenter: CustomRentPresenter,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
            view: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // Only the date fields are replaced; the time of day stays as it was when the picker
        // opened.
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val startCal = Calendar.getInstance(TimeZone.getDefault())
        startCal.time = presenter.startDate
        val daysDiff =
            CalendarDiffUtils.daysBetween(startCal, calendar) + 1
        presenter.value.set(daysDiff.toInt())
    }
}
