package dates

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Parses and formats dates by pattern; text that does not match the pattern gives null. */
object DateFormats {
    @JvmStatic
    fun parse(text: String?, pattern: String): Date? {
        if (text.isNullOrEmpty()) return null
        val format = SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }
        return try {
            format.parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
