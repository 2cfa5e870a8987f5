package app.ui.format

import formatting.DateUtils
import java.util.TimeZone

/** The back end's clock: dates it sends and expects are in its time zone. */
internal object ServerTime {
    val timeZone: TimeZone get() = DateUtils.getTZ()
}
