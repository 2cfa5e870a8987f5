package dates

import java.util.Calendar

/** Moves the calendar to the start of its day. */
fun Calendar.truncateTime() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}
