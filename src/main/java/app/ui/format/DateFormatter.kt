/*
 * Formats and compares dates for display, mostly in the server time zone from ServerTime, with
 * today and yesterday labels read from resources. Each pattern is built lazily once per instance
 * and reused, and day or month equality is decided by comparing formatted strings. Relative labels
 * are measured against today, fixed when the instance is created, and isYesterday moves the shared
 * Calendar that getCalendar hands out.
 */
package app.ui.format

import formatting.DatePatternFormatter
import textutils.NumberLocale
import resources.ResourceManager
import tech.mobile.tracker.R
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateFormatter(
    private val resourceManager: ResourceManager,
    val today: Date = Date(),
    private val locale: Locale = Locale.getDefault(),
) {

    private val serverTimeZone: TimeZone = ServerTime.timeZone

    private val dayFormat = lazy { SimpleDateFormat("yyyy-MM-dd", locale).apply { timeZone = serverTimeZone } }
    private val monthFormat = lazy { SimpleDateFormat("yyyy-MM", locale).apply { timeZone = serverTimeZone } }
    private val fullFormat = lazy { SimpleDateFormat("yyyy-MM-dd", locale).apply { timeZone = serverTimeZone } }
    private val dayMonthFormat = lazy { SimpleDateFormat("d MMMM", locale).apply { timeZone = serverTimeZone } }
    private val monthNameFormat = lazy { SimpleDateFormat("MMMM", locale).apply { timeZone = serverTimeZone } }
    private val shortDateFormat = lazy { SimpleDateFormat("d MMM", locale).apply { timeZone = serverTimeZone } }
    private val isoDateFormat = lazy { SimpleDateFormat("yyyy-MM-dd", locale).apply { timeZone = serverTimeZone } }
    private val isoDateTimeFormat = lazy { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale).apply { timeZone = serverTimeZone } }
    private val longDateFormat = lazy { SimpleDateFormat("d MMMM yyyy", locale).apply { timeZone = serverTimeZone } }
    private val dayOfWeekFormat = lazy { SimpleDateFormat("EEEE", locale).apply { timeZone = serverTimeZone } }
    private val shortMonthFormat = lazy { SimpleDateFormat("MMM", locale).apply { timeZone = serverTimeZone } }
    private val weekdayFormat = lazy { SimpleDateFormat("EEE", locale).apply { timeZone = serverTimeZone } }
    /**
     * shortWeekdays has an empty entry at index 0 and Sunday to Saturday at 1 to 7, so the slice
     * keeps exactly the seven names.
     */
    val weekdayNames = DateFormatSymbols(locale).shortWeekdays
        .slice(1..7)
        .map { it.lowercase(locale) }
    private val calendar = lazy { Calendar.getInstance() }

    /**
     * Reading firstDayOfWeek here creates the lazy Calendar at construction; it uses the device's
     * default zone and locale, not serverTimeZone.
     */
    val firstDayOfWeek: Int = calendar.value.firstDayOfWeek

    /**
     * Unlike the other formats this one uses the device's default time zone and
     * NumberLocale.locale; the default pattern ends in an XXX offset such as +03:00.
     */
    fun formatServerDate(date: Date, pattern: String = "yyyy-MM-dd'T'HH:mm:ssXXX"): String {
        val zone = java.util.TimeZone.getDefault()
        return SimpleDateFormat(pattern, NumberLocale.locale).apply { timeZone = zone }.format(date)
    }

    fun formatShortDate(date: Date): String = shortDateFormat.value.format(date)

    fun formatWeekday(date: Date): String = weekdayFormat.value.format(date)

    fun formatDayMonth(date: Date): String = dayMonthFormat.value.format(date)

    /**
     * The pattern has no zone, so the text is read as server time; DateFormat.parse throws
     * ParseException when the start does not match.
     */
    fun parseIsoDateTime(value: String): Date = isoDateTimeFormat.value.parse(value)!!

    /**
     * DateFormat.format accepts a Number and treats it as epoch milliseconds.
     */
    fun formatIsoDate(millis: Long): String = isoDateFormat.value.format(millis)

    /**
     * Same server day as today gives the today label, the previous day gives yesterday, a date in
     * the current month omits the year, and anything else includes it.
     */
    fun formatRelativeDate(date: Date): String {
        val today = today
        return when {
            isSameDate(date.time, today.time) -> resourceManager.getString(R.string.card_date_today)
            isYesterday(date) -> resourceManager.getString(R.string.card_date_yesterday)
            isSameMonth(date.time, today.time) -> DatePatternFormatter.format(date, "d MMMM, EEE")
            else -> DatePatternFormatter.format(date, "d MMMM yyyy, EEE")
        }
    }

    fun formatRelativeDayMonth(date: Date): String {
        val today = today
        return when {
            isSameDate(date.time, today.time) -> resourceManager.getString(R.string.card_date_today)
            isYesterday(date) -> resourceManager.getString(R.string.card_date_yesterday)
            isSameMonth(date.time, today.time) -> DatePatternFormatter.format(date, "d MMMM")
            else -> DatePatternFormatter.format(date, "d MMMM yyyy")
        }
    }


    /** [millis] as a server day (yyyy-MM-dd). */
    fun formatDate(millis: Long): String = dayFormat.value.format(millis)

    fun getCalendar(): Calendar = calendar.value

    private fun getFullFormat(): SimpleDateFormat = fullFormat.value

    /**
     * Month names come from the calendar_month_names resource instead of the locale, and this
     * format uses the device's default zone.
     */
    fun formatMonthName(date: Date): String {
        val symbols = DateFormatSymbols(locale).apply {
            months = resourceManager.getStringArray(R.array.calendar_month_names)
        }
        return SimpleDateFormat("MMMM", symbols).format(date)
    }

    fun isSameDate(date1: Long?, date2: Long?): Boolean {
        if (date1 == null || date2 == null) return false
        val format = getFullFormat()
        return format.format(date1) == format.format(date2)
    }

    private fun isSameDay(date1: Long, date2: Long): Boolean {
        val dayFormat = dayFormat.value
        return dayFormat.format(date1) == dayFormat.format(date2)
    }

    private fun isSameMonth(date1: Long, date2: Long): Boolean {
        val monthFormat = monthFormat.value
        return monthFormat.format(date1) == monthFormat.format(date2)
    }

    /**
     * Overwrites the time of the Calendar shared with getCalendar, so a caller holding it finds it
     * set to the day before today.
     */
    private fun isYesterday(date: Date): Boolean {
        val cal = getCalendar()
        cal.time = today
        cal.add(Calendar.DAY_OF_MONTH, -1)
        val yesterday = cal.time
        val format = getFullFormat()
        return format.format(date) == format.format(yesterday)
    }

    fun parseIsoDate(value: String): Date = isoDateFormat.value.parse(value)!!

    /**
     * Identical server days print one date; otherwise the start is shortened by the isSameDay and
     * isSameMonth checks, in that order, before falling back to both full dates.
     */
    fun formatRange(dateFrom: Long, dateTo: Long): String {
        val fromStr = getFullFormat().format(dateFrom)
        val toStr = getFullFormat().format(dateTo)
        return when {
            fromStr == toStr -> fromStr
            isSameDay(dateFrom, dateTo) -> "${monthNameFormat.value.format(dateFrom)} — $toStr"
            isSameMonth(dateFrom, dateTo) -> "${dayMonthFormat.value.format(dateFrom)} — $toStr"
            else -> "$fromStr — $toStr"
        }
    }

    /**
     * Builds a fresh format in the device's default zone; a missing start gives an empty string
     * and a missing or same-day end gives just the start.
     */
    fun formatIsoRange(dateFrom: Long?, dateTo: Long?): String {
        if (dateFrom == null) return ""
        val format = SimpleDateFormat("yyyy-MM-dd", locale)
        return if (dateTo != null && format.format(dateTo) != format.format(dateFrom)) {
            "${format.format(dateFrom)} — ${format.format(dateTo)}"
        } else {
            format.format(dateFrom)
        }
    }

    /**
     * A null start yields an empty string, and a null end or one on the same server day returns
     * only the start.
     */
    fun formatOptionalRange(dateFrom: Long?, dateTo: Long?): String {
        if (dateFrom == null) return ""
        val fromStr = getFullFormat().format(dateFrom)
        if (dateTo == null || getFullFormat().format(dateTo) == fromStr) return fromStr
        val toStr = getFullFormat().format(dateTo)
        return when {
            fromStr == toStr -> "$fromStr — "
            isSameDay(dateFrom, dateTo) -> "${monthNameFormat.value.format(dateFrom)} — $toStr"
            isSameMonth(dateFrom, dateTo) -> "${dayMonthFormat.value.format(dateFrom)} — $toStr"
            else -> "$fromStr — $toStr"
        }
    }

    /** The format of a receipt's date and time ("25.12.2024 14:30"). */
    fun dateFormat(): SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", locale).apply { timeZone = serverTimeZone }
}
