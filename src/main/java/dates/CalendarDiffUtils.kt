package dates

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/** Day arithmetic of dates in a given time zone. */
object CalendarDiffUtils {
    /** The start of [date]'s day in [timeZone] (its last millisecond with [endOfDay]). */
    @JvmStatic
    fun truncateToDay(date: Date, endOfDay: Boolean, timeZone: TimeZone): Date {
        val calendar = Calendar.getInstance(timeZone)
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        if (endOfDay) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            calendar.add(Calendar.MILLISECOND, -1)
        }
        return calendar.time
    }
}
