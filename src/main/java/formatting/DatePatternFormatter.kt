package formatting

import app.ui.format.ServerTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Writes a date by a pattern in the device's language, on the server's calendar. */
object DatePatternFormatter {
    fun format(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = ServerTime.timeZone }.format(date)
}
