package formatting

import java.util.TimeZone

/** The time zone dates from the back end are read in. */
object DateUtils {
    @JvmStatic
    fun getTZ(): TimeZone = TimeZone.getTimeZone("Europe/Moscow")
}
