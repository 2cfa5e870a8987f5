package dates

import utils.NumberLocale
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

/** Reads the server's dates, with one parser kept per pattern. */
object DateFormatter {

    /** The parsers made so far, by pattern. */
    @JvmField
    val CACHE: LinkedHashMap<String, SimpleDateFormat> = LinkedHashMap()

    /** The date [text] holds in [format]'s pattern; null when it is absent or does not match. */
    @JvmStatic
    fun parse(text: String?, format: NumberLocale): Date? {
        if (text.isNullOrEmpty()) return null
        val parser = synchronized(CACHE) { CACHE.getOrPut(format.pattern) { SimpleDateFormat(format.pattern, Locale.US) } }
        return try {
            synchronized(parser) { parser.parse(text) }
        } catch (e: ParseException) {
            null
        }
    }
}
