package formatting

import dateformat.formatDate
import java.util.Date

/** Writes a date as the screens show it (month names in Russian). */
object DateTextFormatter {
    @JvmStatic
    fun format(date: Date, pattern: String): String = date.formatDate(pattern)
}
