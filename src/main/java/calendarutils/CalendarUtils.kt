package calendarutils

import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Whole calendar days from this date to [other], negative when [other] is earlier. The times of
 * day are ignored, so 10 March 23:00 to 11 March 01:00 is one day.
 */
fun Calendar.daysBetween(other: Calendar): Long {
    val from = dayStartUtc(this)
    val to = dayStartUtc(other)
    return TimeUnit.MILLISECONDS.toDays(to - from)
}

private fun dayStartUtc(calendar: Calendar): Long {
    val day = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))
    day.clear()
    day.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    return day.timeInMillis
}
