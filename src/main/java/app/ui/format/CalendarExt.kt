package app.ui.format

import java.util.Calendar

/** Sets this calendar to the moment [millis]. */
fun Calendar.setCalendarTime(millis: Long) {
    timeInMillis = millis
}

/** Drops the time of day, keeping the start of this calendar's day. */
fun Calendar.truncateToDay() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}
