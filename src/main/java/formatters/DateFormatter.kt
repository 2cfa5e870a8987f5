package formatters

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Writes a date after a pattern, in a locale. */
object DateFormatter {
    @JvmStatic
    fun format(date: Date, pattern: String, locale: Locale): String = SimpleDateFormat(pattern, locale).format(date)
}
