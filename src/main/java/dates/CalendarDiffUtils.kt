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

    /** [truncateToDay] under the name the rent widget calls it. */
    @JvmStatic
    fun adjustToDayBounds(date: Date, endOfDay: Boolean, timeZone: TimeZone): Date = truncateToDay(date, endOfDay, timeZone)

    /** [date] moved by [days] days (back for a negative count). */
    @JvmStatic
    fun extend(date: Date, days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return calendar.time
    }

    /** Whole calendar days from [start] to [end] (negative when [end] is earlier). */
    @JvmStatic
    fun daysBetween(start: Calendar, end: Calendar): Long {
        val from = truncateToDay(start.time, false, start.timeZone)
        val to = truncateToDay(end.time, false, end.timeZone)
        return Math.floorDiv(to.time - from.time + java.util.concurrent.TimeUnit.HOURS.toMillis(12), java.util.concurrent.TimeUnit.DAYS.toMillis(1))
    }
}
