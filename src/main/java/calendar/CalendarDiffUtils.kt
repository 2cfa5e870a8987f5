package calendar

import java.util.Locale
import java.util.TimeZone

/** How dates are written: the language of month names and the time zone the day is counted in. */
class CalendarDiffUtils(val locale: Locale, val timeZone: TimeZone) {
    companion object {
        /** Russian month names, in the device's time zone. */
        @JvmStatic
        val Default: CalendarDiffUtils
            get() = CalendarDiffUtils(Locale("ru"), TimeZone.getDefault())
    }
}
