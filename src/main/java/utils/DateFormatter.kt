package utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Parses and formats dates by pattern. */
object DateFormatter {

    /** The date [text] holds in [pattern]; null when it does not match. */
    @JvmStatic
    fun parseDate(text: String, pattern: String): Date? = try {
        SimpleDateFormat(pattern, Locale.US).parse(text)
    } catch (e: ParseException) {
        null
    }

    /** The name some callers use for [parseDate]. */
    @JvmStatic
    fun parse(text: String, pattern: String): Date? = parseDate(text, pattern)
}
