package formatting

import calendar.CalendarDiffUtils
import java.text.SimpleDateFormat
import java.util.Date

/** This date written by [pattern] with the language and time zone of [params]. */
fun Date.formatDate(pattern: String, params: CalendarDiffUtils): String =
    SimpleDateFormat(pattern, params.locale).apply { timeZone = params.timeZone }.format(this)
