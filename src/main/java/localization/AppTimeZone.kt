package localization

import formatting.DateUtils
import java.util.TimeZone

/** The time zone the app reads the back end's dates in. */
object AppTimeZone {
    val timeZone: TimeZone
        get() = DateUtils.getTZ()
}
