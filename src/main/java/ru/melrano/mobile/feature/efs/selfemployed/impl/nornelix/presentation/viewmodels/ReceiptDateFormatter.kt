package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The texts of the receipt's payment date: the day and month, or the weekday with the date and time. */
class ReceiptDateFormatter(private val locale: Locale = Locale.getDefault()) {
    fun getDayOfWeekFormat(): SimpleDateFormat = SimpleDateFormat("EEEE, d MMMM, HH:mm", locale)

    fun formatDayMonth(date: Date): String = SimpleDateFormat("d MMMM", locale).format(date)
}
