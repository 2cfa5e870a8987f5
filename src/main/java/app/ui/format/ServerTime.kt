package app.ui.format

import java.util.TimeZone

/** The time zone the bank's server keeps its dates in. */
object ServerTime {
    val timeZone: TimeZone = TimeZone.getTimeZone("Europe/Moscow")
}
