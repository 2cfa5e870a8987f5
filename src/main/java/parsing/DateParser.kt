package parsing

import utils.DateFormatter
import java.util.Date

/** Parses a date written in a given pattern. */
object DateParser {
    /** The date [text] holds in [pattern]; null when it does not match. */
    @JvmStatic
    fun parse(text: String, pattern: String): Date? = DateFormatter.parseDate(text, pattern)
}
