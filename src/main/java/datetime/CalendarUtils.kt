package datetime

import java.util.Calendar
import java.util.concurrent.TimeUnit

/** Calendar arithmetic. */
object CalendarUtils {
    /** Whole days from [from] to [to] (negative when [to] is earlier). */
    @JvmStatic
    fun difference(from: Calendar, to: Calendar): Long =
        TimeUnit.MILLISECONDS.toDays(localMillis(to) - localMillis(from))

    private fun localMillis(c: Calendar): Long =
        c.timeInMillis + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET)
}
