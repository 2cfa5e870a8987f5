package formatting

import textutils.NumberLocale
import java.text.SimpleDateFormat
import java.util.Date

/** Formats a date by a pattern, in the app's locale and the back end's time zone. */
object DatePatternFormatter {
    @JvmStatic
    fun format(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, NumberLocale.locale).apply { timeZone = DateUtils.getTZ() }.format(date)
}
