package formatting

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Reads a date the back end sends as text. */
object DateFormatter {
    /** The date [text] gives in [pattern]; null when it doesn't match. */
    @JvmStatic
    fun parse(text: String, pattern: String): Date? = try {
        SimpleDateFormat(pattern, Locale("ru")).parse(text)
    } catch (e: ParseException) {
        null
    }
}
